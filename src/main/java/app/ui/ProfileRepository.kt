/*
 * Holds a Context and forwards to loadContextJob and SessionSync.loadAddresses; it keeps no state
 * of its own besides the context.
 */
package app.ui

import android.content.Context

/** The signed-in user's profile data on this device: the session's phone and the saved addresses. */
class ProfileRepository(private val context: Context) {
    suspend fun userId(): String? = loadContextJob(context)

    fun addresses(phone: String): List<String> = SessionSync.loadAddresses(context, phone)
}
