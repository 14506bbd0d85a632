/*
 * Lowers one product's quantity in the cart map, which is keyed by product name, then passes the
 * updated cart to cart_storage_helper.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class CartItemDecrementHandler(
    private val count: MutableState<String>,
    private val cart: SnapshotStateMap<String, Pair<Int, Int>>,
    private val context: android.content.Context
) : (Product) -> Unit {
    override fun invoke(item: Product) {
        val key = item.name
        val current = cart[key]?.first ?: 0
        // A missing entry reads as 0 and lands here, so the remove has no effect.
        if (current <= 1) {
            cart.remove(key)
        } else {
            cart[key] = Pair(current - 1, item.price)
        }
        cart_storage_helper(count, cart, context)
    }
}
