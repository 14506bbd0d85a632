/*
 * Exchanges the stored refresh token for new tokens, restores the session, registers the push
 * token and goes to home. With no stored token or a failed refresh, it returns early without
 * navigating.
 */
package app.ui

import android.content.Context
import androidx.navigation.NavHostController
import app.session.SessionRepository
import com.example.petstoreapp2.api.Api
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun sessionRefreshAction(
    ctx: Context,
    navController: NavHostController
) {
    val sp = ctx.getSharedPreferences("auth", Context.MODE_PRIVATE)
    val storedRefresh = sp.getString("refresh_token", null)
    if (storedRefresh.isNullOrBlank()) return

    val result = withContext(Dispatchers.IO) {
        AuthRefreshCoroutine(storedRefresh)
    }

    if (!result.ok) return

    // Tokens missing from the result are stored as empty strings, not removed.
    sp.edit()
        .putString("access_token", result.access ?: "")
        .putString("refresh_token", result.refresh ?: "")
        .apply()

    val phone = result.phone
    if (!phone.isNullOrBlank()) {
        val profilePrefs = ctx.getSharedPreferences("profiles", Context.MODE_PRIVATE)
        val storedName = profilePrefs.getString("name_for_$phone", null)
        // The name is looked up per phone, and a blank stored name is passed as null.
        SessionRepository.saveSession(ctx, phone, if (storedName.isNullOrBlank()) null else storedName)
    }

    if (!phone.isNullOrBlank()) {
        // The push token fetch and the device registration finish asynchronously; they are not
        // awaited before navigating.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { tokenTask ->
            if (tokenTask.isSuccessful) {
                val fcmToken = tokenTask.result
                if (fcmToken != null) {
                    Api.registerDevice(phone, fcmToken) {}
                }
            }
        }
    }

    // Popping up to the graph root inclusively clears the back stack, so back from home does not
    // return to earlier screens.
    navController.navigate("home") { popUpTo(navController.graph.id) { inclusive = true } }
}
