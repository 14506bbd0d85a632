package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A category card: a check box for the selected set (each change reported to [showCartSnack] and
 * the list moved to the card by [snapToPageIndex]), the label and the quantity held for it.
 */
@Composable
fun CategoryCardContent(
    id: Int, selected: L.a0_2<MutableSet<Int>>, showCartSnack: (Int, Boolean) -> Unit,
    quantities: L.a0_2<MutableMap<Int, Int>>, label: String, snapToPageIndex: (Int) -> Unit
) {
    Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(id in selected.value, { on ->
            selected.value = selected.value.toMutableSet().apply { if (on) add(id) else remove(id) }
            showCartSnack(id, on)
            snapToPageIndex(id)
        })
        Text(label, Modifier.weight(1f))
        val qty = quantities.value[id] ?: 0
        if (qty > 0) Text("$qty")
    }
}
