/*
 * Saves a user's first name through Api and shows the outcome in Compose states and a snackbar.
 * savingState stays raised for the whole call and is always cleared in finally. errorState is
 * reset at the start and set only on failure. UpdateFirstNameJob wraps the same call as a suspend
 * block over a CoroutineScope and ignores the scope.
 */
package app.ui

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.example.petstoreapp2.api.Api
import com.example.petstoreapp2.api.ProfileDTO
import app.session.SessionRepository

suspend fun updateFirstName(
    userId: String,
    context: Context,
    snackbarHost: SnackbarHostState,
    savingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    firstNameField: MutableState<String>,
    profileState: MutableState<ProfileDTO?>,
    loadingState: MutableState<Boolean>,
) {
    savingState.value = true
    errorState.value = null
    try {
        val raw = firstNameField.value.trim()
        // A blank or whitespace-only field is sent as null, not as an empty string.
        val toSend: String? = if (raw.isEmpty()) null else raw
        val p = Api.updateFirstName(userId, toSend)
        profileState.value = p
        // loadingState is cleared only on success. On failure it keeps its previous value.
        loadingState.value = false
        val newName = p.firstName ?: ""
        // The cached name is written only when both the id and the returned name are non-blank, so
        // a cleared name leaves the old entry in place.
        if (userId.isNotBlank() && newName.isNotBlank()) {
            val prefs = context.getSharedPreferences("profiles", Context.MODE_PRIVATE)
            prefs.edit().putString("name_for_$userId", newName).apply()
        }
        // Unlike the cache write above, this call also receives the returned first name when it is
        // null.
        SessionRepository.saveSessionDetails(context, userId, p.firstName)
        dispatchAction(snackbarHost, "Сохранено")
    } catch (e: Throwable) {
        errorState.value = e.message
        dispatchAction(snackbarHost, "Ошибка: ${e.message}")
    } finally {
        savingState.value = false
    }
}

/** The form SyncLauncher launches: [updateFirstName] as a coroutine block (the trailing continuation is unused). */
class UpdateFirstNameJob(
    private val userId: String,
    private val context: Context,
    private val snackbarHost: SnackbarHostState,
    private val savingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val firstNameField: MutableState<String>,
    private val profileState: MutableState<ProfileDTO?>,
    private val loadingState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        updateFirstName(userId, context, snackbarHost, savingState, errorState, firstNameField, profileState, loadingState)
}
