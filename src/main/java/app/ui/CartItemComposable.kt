/*
 * Adapts cart rendering to a lazy list. cartItemContent builds the per-index item lambda.
 * CartItemComposable holds the same callbacks untyped, casts them back to their typed forms, and
 * invokes that lambda inside runComposable with the supplied composer.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import layouts.runComposable

/**
 * Reads cart[index], so index must lie in 0 until cart.size. Checked state is looked up by item
 * name, so lines sharing a name share it. Increment and decrement are bound to this line, while
 * onDelete is passed through unbound.
 */
fun cartItemContent(
    cart: List<CartLine>,
    onDec: (CartLine) -> Unit,
    onInc: (CartLine) -> Unit,
    onDelete: (CartLine) -> Unit,
    isSelected: (String) -> Boolean
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = cart[index]
    val isChecked = isSelected(item.name)
    ItemCard(
        item = item,
        onDec = { onDec(item) },
        onInc = { onInc(item) },
        onDelete = onDelete,
        checked = isChecked,
    )
}

/** ListScreenContent's form: the cart lines' item content built by [cartItemContent]. */
@Suppress("UNCHECKED_CAST")
class CartItemComposable(
    private val cart: List<*>,
    private val onDec: Function1<*, *>,
    private val onInc: Function1<*, *>,
    private val onDelete: Function1<*, *>,
    private val isSelected: Function1<*, *>
) : (LazyItemScope, Int, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: androidx.compose.runtime.Composer, changed: Int) = runComposable(composer) {
        cartItemContent(
            cart as List<CartLine>, onDec as (CartLine) -> Unit, onInc as (CartLine) -> Unit,
            onDelete as (CartLine) -> Unit, isSelected as (String) -> Boolean
        )(scope, index)
    }
}
