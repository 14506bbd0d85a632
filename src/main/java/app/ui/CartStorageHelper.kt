package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.session.SessionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

// The cart on this device: prefs "carts", key cart_<phone>, a JSON object {name: "count:price"}
// (the form syncUserData reads back). Writes run one after another, off the main thread: the lock
// keeps their order across the session read, so an older cart never lands after a newer one.
private val cartWrites = CoroutineScope(Dispatchers.IO.limitedParallelism(1))
private val cartWriteOrder = Mutex()

/** Saves [cart] for the signed-in user, else for the key that [owner] holds when it is text. */
fun cart_storage_helper(owner: MutableState<*>, cart: Map<String, Pair<Int, Int>>, context: Context) {
    val json = JSONObject().apply { cart.forEach { (name, p) -> put(name, "${p.first}:${p.second}") } }.toString()
    val fallback = (owner.value as? String)?.takeIf { it.isNotBlank() }
    cartWrites.launch {
        cartWriteOrder.withLock {
            val phone = SessionRepository.getPhone(context)?.takeIf { it.isNotBlank() } ?: fallback ?: return@launch
            context.getSharedPreferences("carts", Context.MODE_PRIVATE).edit().putString("cart_$phone", json).commit()
        }
    }
}

/** CartItemActions' and OrderCheckoutAction's name for [cart_storage_helper]. */
fun saveSelectedItem(owner: MutableState<*>, cart: Map<String, Pair<Int, Int>>, context: Context) =
    cart_storage_helper(owner, cart, context)

fun saveSelectedItem(owner: MutableState<*>, lines: List<CartLine>, context: Context) =
    cart_storage_helper(owner, lines.associate { it.name to Pair(it.qty, it.price) }, context)

/** The signed-in user's saved cart, put back into [cart] (nothing when there is none). */
suspend fun restoreCart(context: Context, cart: MutableMap<String, Pair<Int, Int>>) {
    val phone = SessionRepository.getPhone(context) ?: return
    val json = context.getSharedPreferences("carts", Context.MODE_PRIVATE).getString("cart_$phone", null) ?: return
    val obj = runCatching { JSONObject(json) }.getOrNull() ?: return
    obj.keys().forEach { name ->
        val parts = obj.getString(name).split(":")
        parts.getOrNull(1)?.toIntOrNull()?.let { price -> cart[name] = Pair(parts[0].toInt(), price) }
    }
}

/** The catalog's product reloads that each +1 starts: the stock and prices are fetched again. */
suspend fun loadCartItemsFromCache_try_1_0(context: Context, items: MutableList<Product>, unused: Any?) =
    AccountScreens.refreshStockFlags(context, items, unused)

suspend fun loadCartItemsFromCache_2(context: Context, items: MutableList<Product>, unused: Any?) =
    AccountScreens.refreshStockFlags(context, items, unused)


/** CheckoutActions' names for [AccountScreens.setPanelOpen] and [AccountScreens.setDialogOpen]. */
fun setPanelOpen(state: MutableState<*>, open: Boolean) = AccountScreens.setPanelOpen(state, open)

fun setDialogOpen(state: MutableState<*>, open: Boolean) = AccountScreens.setDialogOpen(state, open)
