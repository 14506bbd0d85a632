/*
 * Two cart callbacks share one class, and the constructor used decides which one runs: branch 0
 * takes an index into a string list and moves that entry to the front, and branch 1 takes a
 * product name and raises its quantity by one, capped by the product's stockQty. Fields such as
 * scopeOrQuantities and flagOrContext hold different types per branch and are cast back inside
 * invoke, so each must come from the matching constructor.
 */
package app.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope

class CartItemActions : Function1<Any?, Any?> {
    val branch: Int
    val items: SnapshotStateList<*>
    val context: Context
    val scopeOrQuantities: Any
    val state: MutableState<Boolean>
    val flagOrContext: Any

    constructor(items: SnapshotStateList<String>, context: Context, scope: CoroutineScope, state: MutableState<Boolean>, busyFlag: MutableState<Boolean>) {
        this.branch = 0
        this.items = items
        this.context = context
        this.scopeOrQuantities = scope
        this.state = state
        this.flagOrContext = busyFlag
    }

    constructor(quantities: SnapshotStateMap<String, Pair<Int, Int>>, context: Context, items: SnapshotStateList<Product>, secondContext: Context, state: MutableState<Boolean>) {
        this.branch = 1
        this.scopeOrQuantities = quantities
        this.context = context
        this.items = items
        this.flagOrContext = secondContext
        this.state = state
    }

    override fun invoke(p1: Any?): Any? {
        if (this.branch == 0) {
            // Moves the chosen entry to the front of the list
            val scope = scopeOrQuantities as CoroutineScope
            val busyFlag = flagOrContext as MutableState<Boolean>
            val index = p1 as Int
            if (index >= 0) {
                val list = items as SnapshotStateList<String>
                if (index < list.size) {
                    list.add(0, list.removeAt(index))
                    shareSelectedItem(context, list, scope, state)
                    // The busy flag is cleared only when a move actually happened.
                    busyFlag.value = false
                }
            }
            return Unit
        }
        val quantities = scopeOrQuantities as SnapshotStateMap<String, Pair<Int, Int>>
        val secondContext = flagOrContext as Context
        val name = p1 as String
        val entry = quantities.get(name)
        if (entry == null) return Unit

        val currentCount = entry.first
        val maxStock = entry.second
        val itemData = findByName(items as SnapshotStateList<Product>, name)
        if (null == itemData) return Unit

        // Example: a count of 3 with stockQty 3 gives 4, which is clamped back to 3; because that
        // equals the old count, the toast reports the limit instead of saving.
        var newCount = currentCount + 1
        val realMaxStock = itemData.stockQty
        if (newCount > realMaxStock) {
            newCount = realMaxStock
        }
        if (newCount == currentCount) {
            val toastMessage = "Доступно только ${realMaxStock} шт."
            Toast.makeText(context, toastMessage, 0).show()
        } else {
            // The pair's second value is kept unchanged and only the count moves; saveSelectedItem
            // then receives the whole map.
            quantities[name] = Pair(newCount, maxStock)
            saveSelectedItem(state, quantities, secondContext)
        }
        return Unit
    }
}
