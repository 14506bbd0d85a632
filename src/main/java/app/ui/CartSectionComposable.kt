package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import layouts.runComposable

/** A one-row section of the cart list: kind 1 the title with "clear the cart", kind 0 "refresh". */
class CartSectionComposable(private val rows: List<Unit>, private val action: () -> Unit, private val kind: Int) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = runComposable(composer) {
        rows[index]
        if (kind == 1) Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("Корзина", Modifier.weight(1f))
            TextButton(action, content = CLEAR_CART_BUTTON)
        } else TextButton(action, content = UPDATE_BUTTON)
    }
}
