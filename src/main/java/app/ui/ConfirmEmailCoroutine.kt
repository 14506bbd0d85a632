/*
 * Sends the email field to Api.updateEmail for one user and mirrors progress, result and failure
 * into Compose states and the snackbar. ConfirmEmailCoroutine wraps the private suspend function
 * as a suspend (CoroutineScope) -> Unit so a launcher can pass it as a coroutine block.
 */
package app.ui

import androidx.compose.material3.SnackbarHostState
import com.example.petstoreapp2.api.Api
import kotlinx.coroutines.CancellationException

// === Coroutine: save email ===
private suspend fun confirmEmailCoroutine(userId: String, snackbarHost: SnackbarHostState,
                                          loadingState: androidx.compose.runtime.MutableState<Boolean>,
                                          errorState: androidx.compose.runtime.MutableState<String?>,
                                          emailState: androidx.compose.runtime.MutableState<String>,
                                          profileState: androidx.compose.runtime.MutableState<com.example.petstoreapp2.api.ProfileDTO?>,
                                          savedState: androidx.compose.runtime.MutableState<Boolean>) {
    // The old error is wiped first, and loading is cleared only in finally, so it drops after
    // success, failure and cancellation alike.
    loadingState.value = true; errorState.value = null
    // CancellationException is rethrown ahead of the Throwable catch, so a cancelled job stays
    // cancelled instead of showing an error.
    try {
        // A blank field is sent as null: "  " trims to "", which ifEmpty replaces with null.
        val dto = Api.updateEmail(userId, emailState.value.trim().ifEmpty { null })
        profileState.value = dto; savedState.value = false; snackbarHost.fire("Сохранено")
    } catch (e: CancellationException) { throw e
    } catch (e: Throwable) { errorState.value = e.message; snackbarHost.fire("Ошибка: ${e.message}") }
    finally { loadingState.value = false }
}

/** The form LaunchCoroutineAction launches: [confirmEmailCoroutine] as a coroutine block (the trailing continuation is unused). */
class ConfirmEmailCoroutine(
    private val userId: String,
    private val snackbarHost: SnackbarHostState,
    private val loadingState: androidx.compose.runtime.MutableState<Boolean>,
    private val errorState: androidx.compose.runtime.MutableState<String?>,
    private val emailState: androidx.compose.runtime.MutableState<String>,
    private val profileState: androidx.compose.runtime.MutableState<com.example.petstoreapp2.api.ProfileDTO?>,
    private val savedState: androidx.compose.runtime.MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the call runs in whichever coroutine invokes it.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        confirmEmailCoroutine(userId, snackbarHost, loadingState, errorState, emailState, profileState, savedState)
}
