/*
 * Synchronises a user's profile, addresses and orders with Api in three independent try blocks, so
 * a failure in one step still lets the later steps run. A non-blank email is pushed with
 * putProfile; otherwise the profile is fetched by userKey, and a non-blank first name is cached in
 * preferences and in the session. Addresses and orders fetched by userKey are stored only when the
 * fetched list is non-empty.
 */
package app.ui

import android.content.Context
import app.session.SessionRepository
import com.example.petstoreapp2.api.Api
import com.example.petstoreapp2.api.ProfileDTO
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class ProfileSyncTask(val context: Context, val email: String?, val userKey: String) {
    suspend fun run() {
        val email = email
        try {
            if (email != null && !email.isBlank()) {
                Api.putProfile(ProfileDTO(userKey, email))
            } else {
                val mail = userKey
                val loyalty = Api.getProfile(mail)
                val firstOrNull = loyalty?.firstName
                if (firstOrNull != null && !firstOrNull.isBlank()) {
                    if (!mail.isBlank() && !firstOrNull.isBlank()) {
                        // The name is stored under "name_for_" plus the user key in the
                        // private-mode "profiles" preferences, and apply writes it asynchronously.
                        val prefs = context.getSharedPreferences("profiles", 0)
                        prefs.edit().putString("name_for_" + mail, firstOrNull).apply()
                    }
                    SessionRepository.saveSessionDetails(context, mail, firstOrNull)
                }
            }
        } catch (e: Throwable) {
        }
        try {
            val mail = userKey
            val cached = Api.getAddresses(mail)
            if (!cached.isEmpty()) {
                saveAddresses(context, mail, cached)
            }
        } catch (e: Throwable) {
        }
        try {
            val mail = userKey
            val fetching = Api.getOrders(mail)
            // An empty order list returns early, so order JSON saved earlier is left in place.
            if (fetching.isEmpty()) return
            
            val orders = JSONArray()
            for (item in fetching) {
                val itemsArray = JSONArray()
                for (entry in item.items) {
                    val json = JSONObject()
                    itemsArray.put(json.put("name", entry.name).put("price", entry.price).put("qty", entry.qty))
                }
                val locationText = item.address ?: ""
                val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                // createdAt is treated as epoch seconds and scaled to milliseconds for Date, so
                // 86400 becomes 86400000 ms, one day after the epoch.
                val formattedDate = formatter.format(Date(item.createdAt * 1000L))
                val json2 = JSONObject()
                orders.put(json2.put("id", item.id.toString()).put("items", itemsArray)
                        .put("total", item.total).put("payment", item.paymentMethod)
                        .put("address", locationText).put("date", formattedDate)
                        .put("status", item.status).put("updatedAt", item.updatedAt))
            }
            SessionRepository.saveOrdersJson(context, mail, orders.toString())
            saveOrders(context, mail, orders.toString())
        } catch (e: Throwable) {
        }
    }
}
