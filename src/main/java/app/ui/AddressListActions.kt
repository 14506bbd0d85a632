/*
 * A one-argument callback that edits an address list: branch 0 appends a trimmed address, any
 * other branch removes by index, and each actual change is passed to shareSelectedItem.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

class AddressListActions(val addresses: SnapshotStateList<String>, val context: Context, val scope: CoroutineScope, val onChanged: MutableState<Boolean>, val branch: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        if (branch == 0) {
            val addr = p1 as String
            val trimmedAddr = addr.trim().toString()
            // Blank input such as "  " trims to empty and is dropped without appending or sharing.
            if (trimmedAddr.length > 0) {
                addresses.add(trimmedAddr)
                shareSelectedItem(context, addresses, scope, onChanged)
            }
            return Unit
        }
        val index = p1 as Int
        if (index >= 0 && index < addresses.size) {
            addresses.removeAt(index)
            shareSelectedItem(context, addresses, scope, onChanged)
        }
        return Unit
    }
}
