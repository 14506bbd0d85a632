/*
 * With branch 0 it decrements a name's count in the quantity map and removes the entry once the
 * count reaches zero; any other branch returns the map value for the name, cast to InventoryItem?.
 */
package app.ui

import androidx.compose.runtime.snapshots.SnapshotStateMap

class CartQuantityAccess(val quantities: SnapshotStateMap<String, *>, val branch: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val name = p1 as String
        if (branch == 0) {
            val counts = quantities as SnapshotStateMap<String, Pair<Int, Int>>
            val entry = counts.get(name)
            if (entry == null) return Unit

            val currentCount = entry.first
            val maxStock = entry.second
            val nextCount = currentCount - 1
            // A count of 1 becomes 0, so the entry is removed rather than stored as zero.
            if (nextCount <= 0) {
                counts.remove(name)
            } else {
                counts[name] = Pair(nextCount, maxStock)
            }
            return Unit
        }
        return quantities[name] as InventoryItem?
    }
}
