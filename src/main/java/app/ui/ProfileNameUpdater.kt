/*
 * Saves a new first name on the server, then writes the result to the profile state, shared
 * preferences and session, and reports the outcome through a snackbar message.
 */
package app.ui

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.example.petstoreapp2.api.ProfileDTO
import app.session.SessionRepository

/**
 * Обновление имени профиля
 */
suspend fun updateProfileName(
    userId: String,
    context: Context,
    snackbarHostState: SnackbarHostState,
    isSaving: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    nameInput: MutableState<String>,
    profileState: MutableState<ProfileDTO?>,
    showSavedSnackbar: MutableState<Boolean>
) {
    isSaving.value = true
    errorMessage.value = null
    try {
        // Blank or whitespace-only input is sent as null rather than as an empty string.
        val nameToSave = nameInput.value.trim().ifEmpty { null }
        val updated = com.example.petstoreapp2.api.Api.updateFirstName(userId, nameToSave)
        profileState.value = updated
        showSavedSnackbar.value = false
        val newName = updated.firstName.orEmpty()
        // The name is cached under name_for_<userId> only when both it and the id are non-blank.
        if (newName.isNotBlank() && userId.isNotBlank()) {
            context.getSharedPreferences("profiles", Context.MODE_PRIVATE).edit()
                .putString("name_for_${userId}", newName)
                .apply()
        }
        SessionRepository.saveSession(context, userId, updated.firstName)
        showSaved(snackbarHostState, "Сохранено")
    } catch (e: Throwable) {
        // Any failure lands here, including one in the preference or session steps, and its
        // message is both stored and shown.
        errorMessage.value = e.message
        showSaved(snackbarHostState, "Ошибка: ${e.message}")
    } finally {
        isSaving.value = false
    }
}
