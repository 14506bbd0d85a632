/*
 * Checks the entered code and, on success, sets up the session. It remembers the name for this
 * phone, saves the session and tokens, syncs the profile, requests a push token and goes home.
 * Network work runs on the IO dispatcher; Toast and NavController calls run on the caller's
 * dispatcher, which must be the main thread.
 */
package app.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.session.SessionRepository
import com.example.petstoreapp2.api.Api
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VerifyCodeAndLoginJob(
    private val context: Context,
    private val name: String?,
    private val phone: String,
    private val navigator: NavController,
    private val nameState: MutableState<String>,
    private val loadingState: MutableState<Boolean>
) {

    suspend fun run() {
        // The current text of nameState is what AuthVerifyJob sends as the code.
        val isVerifyResponseSuccess = withContext(Dispatchers.IO) {
            AuthVerifyJob(
                phone = phone,
                codeState = nameState
            ).run()
        }
        // On failure, only the loading flag is reset. Nothing is saved and no navigation happens.
        if (!isVerifyResponseSuccess) {
            loadingState.value = false
            Toast.makeText(context, "Неверный код", Toast.LENGTH_SHORT).show()
            return
        }
        // A null or blank name stores nothing, and a blank phone is skipped so no bare "name_for_"
        // key is written.
        if (!name.isNullOrBlank() && phone.isNotBlank() && name.isNotBlank()) {
            val prefs = context.getSharedPreferences("profiles", Context.MODE_PRIVATE)
            prefs.edit()
                .putString("name_for_$phone", name)
                .apply()
        }
        // A name given now takes priority. Otherwise the name saved for this phone at an earlier
        // login is used, or null if none exists.
        val cachedName = name?.takeIf { it.isNotBlank() }
            ?: if (phone.isNotBlank()) {
                context.getSharedPreferences("profiles", Context.MODE_PRIVATE)
                    .getString("name_for_$phone", null)
                    ?.takeIf { it.isNotBlank() }
            } else null
        SessionRepository.saveSession(context, phone, cachedName)
        // The tokens of this verify are kept where SessionRefreshAction reads them at the next start.
        Api.lastTokens?.let { tokens ->
            context.getSharedPreferences("auth", Context.MODE_PRIVATE).edit()
                .putString("access_token", tokens.access ?: "")
                .putString("refresh_token", tokens.refresh ?: "")
                .apply()
        }
        // ProfileSyncTask receives name as email and phone as userKey.
        withContext(Dispatchers.IO) {
            ProfileSyncTask(
                context = context,
                email = name,
                userKey = phone
            ).run()
        }
        // The token arrives later, and its listener runs on the main thread. Navigation below does
        // not wait for it.
        val tokenTask = FirebaseMessaging.getInstance().token
        tokenTask.addOnCompleteListener(
            TaskExecutors.MAIN_THREAD,
            FunctionListener(2, PushTokenListener(phone, 0))
        )
        // Removes "welcome" and everything above it, so pressing back from home does not return to
        // login.
        navigator.popBackStack("welcome", true)
        navigator.navigate("home")
        loadingState.value = false
    }

}
