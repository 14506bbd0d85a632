/*
 * Draws a cart line as a row: CartItemRow with its −1 and +1 controls takes the free width, and a
 * remove button sits at the end.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A cart line: the row with −1 / +1 (CartItemRow) and a remove button. [checked] marks a good that
 * is not in stock (it comes to order, "заказ").
 */
@Composable
fun ItemCard(item: CartLine, onDec: () -> Unit, onInc: () -> Unit, onDelete: (CartLine) -> Unit, checked: Boolean) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives CartItemRow the width left after the button; its third argument is a
        // lambda that returns null.
        Row(Modifier.weight(1f)) { CartItemRow(item, checked, { null }, onDec, onInc) }
        // Remove passes the whole line to onDelete, not just its name.
        TextButton(onClick = { onDelete(item) }) { Text("✕") }
    }
}
