/*
 * Sends the trimmed birth date field to Api.updateBirthDate, writes the returned profile and its
 * birth date into the shared states, and reports the outcome through dispatchAction. isSaving
 * stays true for the whole call, and errorMessage is cleared before the request.
 */
package app.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.example.petstoreapp2.api.Api
import com.example.petstoreapp2.api.ProfileDTO
import kotlinx.coroutines.CoroutineScope

/** Saves the entered birth date and reports the result in the snackbar. */
internal class SaveBirthDateCoroutine(
    private val userId: String,
    private val viewModel: SnackbarHostState,
    private val isSaving: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val birthDateField: MutableState<TextFieldValue>,
    private val profile: MutableState<ProfileDTO?>,
    private val isLoading: MutableState<Boolean>,
    private val birthDate: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        isSaving.value = true
        errorMessage.value = null
        try {
            // Blank input is sent as null, so "   " becomes null and " 01.02.2000 " becomes
            // "01.02.2000".
            val sendValue = birthDateField.value.text.trim().ifEmpty { null }
            val updated = Api.updateBirthDate(userId, sendValue)
            profile.value = updated
            isLoading.value = false
            // A null birth date in the response becomes an empty string.
            birthDate.value = updated.birthDate ?: ""

            dispatchAction(viewModel, "Сохранено")
        } catch (e: Throwable) {
            // Any Throwable from the request lands here; its message is stored and also shown in
            // the snackbar.
            errorMessage.value = e.message
            dispatchAction(viewModel, "Ошибка: ${e.message}")
        } finally {
            // Runs on success and on failure, so the saving flag is always reset.
            isSaving.value = false
        }
    }
}
