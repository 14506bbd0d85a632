package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Builds the item content for a lazy list. The index must be below cart.size. Selection is looked
 * up by name, so lines with the same name share one checked state.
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
