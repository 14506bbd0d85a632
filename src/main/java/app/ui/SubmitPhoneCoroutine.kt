/*
 * Sends a sign-in code request and moves to the code screen, with a toast on failure, plus a
 * shortcut that starts the same flow from the login form's state.
 */
package app.ui

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.example.petstoreapp2.api.Api
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Has the server text a sign-in code to [phone] ("+7…"), then opens the code screen
 * ([openCodeScreen]: "otp/{phone}" unless the caller builds the route with a name); [loading] is
 * cleared either way.
 */
suspend fun SubmitPhoneCoroutine(
    phone: String,
    context: Context,
    navController: NavController,
    loading: MutableState<in Boolean>,
    openCodeScreen: () -> Unit = { navController.navigate("otp/" + Uri.encode(phone)) }
) = withContext(Dispatchers.Main) {
    // Navigation and the toast need the main thread, whichever scope launched this.
    try {
        // If sendCode throws, openCodeScreen is skipped and the failure toast shows instead; a
        // normal return leads straight to navigation.
        Api.sendCode(phone)
        openCodeScreen()
    } catch (e: Exception) {
        // Every Exception gets this one message; the error itself goes no further.
        Toast.makeText(context, "Не удалось отправить код", Toast.LENGTH_SHORT).show()
    } finally {
        // Runs on success, failure and cancellation alike, so the loading flag is cleared whenever
        // this returns; loading accepts any supertype of Boolean, so a MutableState<Any?> works
        // too.
        loading.value = false
    }
}

/** The login form's submit: StateUpdateAction2 kind 1 (the ten digits get +7, the code is sent). */
@Suppress("UNCHECKED_CAST")
fun submitPhone(
    scope: CoroutineScope,
    phone: MutableState<String>,
    loading: MutableState<Boolean>,
    context: Context,
    navController: NavController
) = StateUpdateAction2(scope, phone as MutableState<Any?>, loading as MutableState<Any?>, context, navController, 1).invoke()
