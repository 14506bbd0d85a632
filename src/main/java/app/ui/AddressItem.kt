/*
 * Models a checkout delivery address and draws one selectable, removable row for it. As a data
 * class, AddressItem compares by its address string, so two rows with the same text are equal
 * values.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import layouts.runComposable

/** A delivery address as the checkout's address list shows it. */
data class AddressItem(val address: String)

/** An address row of that list: a tap chooses it, ✕ removes it. */
fun ItemCard(item: AddressItem, onSelect: (AddressItem) -> Unit, onDelete: (AddressItem) -> Unit, composer: Composer, changed: Int) =
    runComposable(composer) {
        /**
         * The whole row takes taps for selection, but the ✕ button handles its own taps, so
         * tapping it calls only onDelete.
         */
        Row(Modifier.fillMaxWidth().clickable { onSelect(item) }, verticalAlignment = Alignment.CenterVertically) {
            Text(item.address, Modifier.weight(1f))
            TextButton({ onDelete(item) }) { Text("✕") }
        }
    }
