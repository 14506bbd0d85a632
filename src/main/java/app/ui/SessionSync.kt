/*
 * Keeps a per-phone list of address strings in SharedPreferences, written whole as one JSON array
 * and read back with unreadable or blank entries dropped.
 */
package app.ui

import android.content.Context
import org.json.JSONArray

/** The user's delivery addresses on this device: prefs "addresses", key addr_<phone>, a JSON array. */
object SessionSync {
    fun saveServerAddresses(context: Context, phone: String, addresses: List<String>) {
        // apply() writes to disk in the background but updates the in-memory prefs at once, so
        // loadAddresses right after sees the new list; an empty list is stored as "[]".
        context.getSharedPreferences("addresses", Context.MODE_PRIVATE).edit()
            .putString("addr_$phone", JSONArray(addresses).toString()).apply()
    }

    fun loadAddresses(context: Context, phone: String): List<String> {
        val json = context.getSharedPreferences("addresses", Context.MODE_PRIVATE).getString("addr_$phone", null)
            ?: return emptyList()
        // Stored text that is not a JSON array gives an empty list, not an exception.
        val arr = runCatching { JSONArray(json) }.getOrNull() ?: return emptyList()
        // Each element becomes a trimmed string and blanks are dropped: ["  Home ", "", 5] loads
        // as ["Home", "5"].
        return List(arr.length()) { arr.optString(it).trim() }.filter { it.isNotEmpty() }
    }
}

/** ProfileSyncTask's name for [SessionSync.saveServerAddresses]. */
fun saveAddresses(context: Context, phone: String, addresses: List<String>) =
    SessionSync.saveServerAddresses(context, phone, addresses)
