/*
 * Runs the loyalty card requests on the IO dispatcher and records in shared preferences whether a
 * card was found. The lookup path reads the session phone, fetches the card's triple, saves found
 * or not found, and then passes the status and balance to a LookupResultHandler.
 */
package app.ui

import android.content.Context
import app.session.SessionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The loyalty card by phone: the server calls (PhoneLoyaltyChecker, LoyaltyFetcher) and what
// the app keeps of their answer.

@Suppress("UNCHECKED_CAST")
private suspend fun <T> runOnIo(block: Any): T = withContext(Dispatchers.IO, block as suspend CoroutineScope.() -> T)

/** Asks the server to look the phone's card up (POST /loyalty/check); false on any failure. */
suspend fun requestDeliveryLookup(phone: String): Boolean = runOnIo(PhoneLoyaltyChecker(phone, null))

/** The card's (status, balance, updatedAt) from GET /loyalty/{id}; ("error", null, null) on failure. */
suspend fun fetchData(id: String): Triple<String, Double?, Long?> = runOnIo(LoyaltyFetcher(id, null))

/** Remembers whether the phone has a card (app_prefs / loyalty_found, read by the cart screen). */
fun saveLoyaltyFound(context: Context, found: Boolean) {
    // apply updates the in-memory preferences at once and writes to disk later, without reporting
    // a failure.
    context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putBoolean("loyalty_found", found).apply()
}

/** A settled answer ("found" or "not_found") is remembered; pending and errors change nothing. */
fun handleLookupResult(context: Context, status: String, balance: Double?, updatedAt: Long?) {
    // Any other status, such as "error" from fetchData's failure triple, leaves the stored flag as
    // it was, so an earlier answer survives.
    if (status == "found" || status == "not_found") saveLoyaltyFound(context, status == "found")
}

/** Looks the signed-in phone's card up and hands the answer to [handler]. */
suspend fun handleLookupResult(context: Context, handler: LookupResultHandler) {
    val phone = SessionRepository.getPhone(context).orEmpty()
    // A missing or blank phone ends the lookup before any request, and the handler is never
    // called.
    if (phone.isBlank()) return
    val (status, balance, updatedAt) = fetchData(phone)
    handleLookupResult(context, status, balance, updatedAt)
    // The handler runs only after the flag has been saved.
    handler(status, balance)
}
