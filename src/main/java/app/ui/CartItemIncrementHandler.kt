/*
 * Raises a product's cart quantity by one, capped by its stock, after starting a background cache
 * load chosen by mode. If the quantity can grow, the cart is stored; if it is already at the cap,
 * a toast is shown instead.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CartItemIncrementHandler(
    private val scope: CoroutineScope,
    private val cart: SnapshotStateMap<String, Pair<Int, Int>>,
    private val context: android.content.Context,
    private val items: SnapshotStateList<Product>,
    private val storageContext: android.content.Context,
    private val count: MutableState<String>,
    private val mode: Int = 0
) : (Product) -> Unit {
    override fun invoke(item: Product) {
        val key = item.name
        // The load is launched and not awaited, so the quantity change below runs without waiting
        // for it.
        if (mode == 0) scope.launch {
            loadCartItemsFromCache_try_1_0(
                context,
                items,
                null
            )
        } else scope.launch {
            loadCartItemsFromCache_2(context, items, null)
        }
        val current = cart[key]?.first ?: 0
        // A stock of 0 puts no cap on the quantity
        val maxQty = if (item.stockQty > 0) item.stockQty else current + 1
        // Example: stock 3 and current 3 give maxQty 3 and nextQty 3, which the check below turns
        // into a toast; stock 0 and current 5 give nextQty 6.
        val nextQty = minOf(current + 1, maxQty)

        if (item.stockQty > 0 && nextQty == current) {
            android.widget.Toast.makeText(
                context,
                "Доступно только ${item.stockQty} шт.",
                android.widget.Toast.LENGTH_SHORT
            ).show()
        } else {
            cart[key] = Pair(nextQty, item.price)
            cart_storage_helper(count, cart, storageContext)
        }
    }
}
