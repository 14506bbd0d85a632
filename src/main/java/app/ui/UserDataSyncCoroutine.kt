/*
 * Restores a user's theme, cart, orders and addresses from local preferences into Compose state.
 * For a non-blank email key, it then refreshes addresses and orders from the server. Each section
 * clears its state before filling it, and local copies are shown first. Server results replace
 * them only when a fetch returns a non-empty list. Every parse and network step swallows its
 * errors, leaving its section as it was before that step.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.session.SessionRepository
import app.session.ThemeMode
import com.example.petstoreapp2.api.Api
import com.example.petstoreapp2.api.OrderOutDTO
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

suspend fun syncUserData(
    context: Context,
    itemsState: SnapshotStateMap<String, Pair<Int, Int>>,
    ordersState: SnapshotStateList<Order>,
    addressesState: SnapshotStateList<String>,
    emailState: MutableState<String?>,
    lastUpdatedState: MutableState<Long>
) {
    val key = emailState.value ?: ""
    
    // Load theme
    var theme = ThemeMode.LIGHT
    // Theme prefs are keyed by the digits of the key only, so "a1-b2" gives theme_12. A missing or
    // unrecognised name leaves LIGHT.
    if (!key.isBlank()) {
        val prefs = context.getSharedPreferences("user_theme", 0)
        val digitsOnly = key.filter { it.isDigit() }
        val stored = prefs.getString("theme_$digitsOnly", null)
        val parsed = stored?.let { runCatching { ThemeMode.valueOf(it) }.getOrNull() }
        if (parsed != null) theme = parsed
    }
    // Saved even for a blank key, which resets the stored mode to LIGHT.
    SessionRepository.saveThemeMode(context, theme)

    // Load cart; falls back to the key stored under the raw phone
    itemsState.clear()
    var restoredCart = emptyMap<String, Pair<Int, Int>>()
    if (!key.isBlank()) {
        val prefs = context.getSharedPreferences("carts", 0)
        val json = prefs.getString("cart_${key.formattedPhone}", null) ?: prefs.getString("cart_$key", null)
        if (json != null) {
            try {
                val obj = JSONObject(json)
                val result = mutableMapOf<String, Pair<Int, Int>>()
                obj.keys().forEach { itemKey ->
                    val pair = obj.getString(itemKey).split(":")
                    // Each value is an "a:b" pair of ints, so "2:150" becomes Pair(2, 150). A
                    // malformed entry throws and discards the whole cart, since results reach
                    // itemsState only after the loop finishes.
                    result[itemKey] = Pair(pair[0].toInt(), pair[1].toInt())
                }
                restoredCart = result
            } catch (e: Throwable) { }
        }
    }
    restoredCart.forEach { (k, v) -> itemsState[k] = v }

    // Load orders
    ordersState.clear()
    var ordersJson = SessionRepository.getOrdersJson(context, key) ?: ""
    // Falls back to the orders_store prefs, keyed by the digits of the key, only when
    // SessionRepository has nothing for it.
    if (ordersJson.isBlank()) {
        if (!key.isBlank()) {
            val prefs = context.getSharedPreferences("orders_store", 0)
            val digitsOnly = key.filter { it.isDigit() }
            ordersJson = prefs.getString("orders_$digitsOnly", "") ?: ""
        } else {
            ordersJson = ""
        }
    }
    ordersState.addAll(parseOrders(ordersJson))

    // Load addresses; falls back to the key stored under the raw phone
    addressesState.clear()
    var restoredAddresses = emptyList<String>()
    if (!key.isBlank()) {
        val prefs = context.getSharedPreferences("addresses", 0)
        val json = prefs.getString("addr_${key.formattedPhone}", null) ?: prefs.getString("addr_$key", null)
        if (json != null) {
            try {
                val arr = JSONArray(json)
                restoredAddresses = buildList {
                    for (i in 0 until arr.length()) {
                        // Entries are trimmed and blanks dropped, so [" Main St ", ""] yields
                        // [Main St].
                        val addr = arr.optString(i).trim()
                        if (addr.isNotEmpty()) add(addr)
                    }
                }
            } catch (e: Throwable) { }
        }
    }
    addressesState.addAll(restoredAddresses)

    if (!key.isBlank()) {
        // Sync with server
        try {
            val fresh = Api.getAddresses(key)
            // Server addresses replace local ones only when non-empty, and they are persisted via
            // SessionSync. A failure here does not stop the order fetch below.
            if (fresh.isNotEmpty()) {
                addressesState.clear()
                addressesState.addAll(fresh)
                SessionSync.saveServerAddresses(context, key, fresh)
            }
        } catch (e: Throwable) {}

        try {
            val fresh = Api.getOrders(key)
            if (fresh.isNotEmpty()) {
                val arr = JSONArray()
                fresh.forEach { o ->
                    val items = JSONArray()
                    o.items.forEach { it -> 
                        items.put(JSONObject().put("name", it.name).put("price", it.price).put("qty", it.qty)) 
                    }
                    // These records carry no updatedAt field. Only the newest value across the
                    // batch goes to lastUpdatedState, so updatedAt values 100 and 250 give 250.
                    arr.put(
                        JSONObject()
                            .put("id", o.id.toString())
                            .put("items", items)
                            .put("total", o.total)
                            .put("payment", o.paymentMethod)
                            .put("address", o.address ?: "")
                            .put("date", SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date(o.createdAt * 1000L)))
                            .put("status", o.status)
                    )
                }
                // Stored and then reparsed, so ordersState matches the saved JSON.
                SessionRepository.saveOrdersJson(context, key, arr.toString())
                ordersState.clear()
                ordersState.addAll(parseOrders(arr.toString()))
                // Newest update time among the fetched orders
                lastUpdatedState.value = fresh.maxOfOrNull { it.updatedAt } ?: 0L
            }
        } catch (e: Throwable) {}
    }
}
