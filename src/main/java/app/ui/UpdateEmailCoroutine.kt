/*
 * Sends the email field to Api.updateEmail for one user, storing the returned profile and
 * reporting success or failure through Compose states and the snackbar. The public
 * UpdateEmailCoroutine takes the error and saved states typed as Any?, casts them to String? and
 * Boolean states, and turns a null userId into an empty string before delegating.
 */
package app.ui

import androidx.compose.material3.SnackbarHostState
import com.example.petstoreapp2.api.Api
import kotlinx.coroutines.CancellationException

// === Coroutine: update email asynchronously ===
private suspend fun updateEmailCoroutine(userId: String, snackbarHost: SnackbarHostState,
                                         loadingState: androidx.compose.runtime.MutableState<Boolean>,
                                         errorState: androidx.compose.runtime.MutableState<String?>,
                                         emailState: androidx.compose.runtime.MutableState<String>,
                                         profileState: androidx.compose.runtime.MutableState<com.example.petstoreapp2.api.ProfileDTO?>,
                                         savedState: androidx.compose.runtime.MutableState<Boolean>) {
    // Loading is cleared only in finally, so it drops after success, failure and cancellation; the
    // stale error is cleared before the call.
    loadingState.value = true; errorState.value = null
    try {
        // Whitespace-only input is sent as null: "  " trims to "", which ifEmpty replaces.
        val dto = Api.updateEmail(userId, emailState.value.trim().ifEmpty { null })
        // On success the profile is replaced by the returned DTO and savedState is reset to false.
        profileState.value = dto; savedState.value = false; snackbarHost.fire("Сохранено")
    } catch (e: CancellationException) { throw e
    } catch (e: Throwable) { errorState.value = e.message; snackbarHost.fire("Ошибка: ${e.message}") }
    finally { loadingState.value = false }
}

/** The form KeyboardDoneAction calls: runs [updateEmailCoroutine] with the states it holds untyped. */
@Suppress("FunctionName", "UNCHECKED_CAST")
suspend fun UpdateEmailCoroutine(userId: String?, snackbarHost: SnackbarHostState,
                                 loadingState: androidx.compose.runtime.MutableState<Boolean>,
                                 errorState: androidx.compose.runtime.MutableState<Any?>,
                                 emailState: androidx.compose.runtime.MutableState<String>,
                                 profileState: androidx.compose.runtime.MutableState<com.example.petstoreapp2.api.ProfileDTO?>,
                                 savedState: androidx.compose.runtime.MutableState<Any?>) =
    updateEmailCoroutine(userId.orEmpty(), snackbarHost, loadingState,
        errorState as androidx.compose.runtime.MutableState<String?>, emailState, profileState,
        savedState as androidx.compose.runtime.MutableState<Boolean>)
