/*
 * Saves the birth date field through Api.updateBirthDate and reports the result in the snackbar,
 * performing the same sequence of state writes as SaveBirthDateCoroutine. A secondary constructor
 * accepts an extra trailing continuation and forwards everything else to the primary constructor.
 */
package app.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.example.petstoreapp2.api.Api
import com.example.petstoreapp2.api.ProfileDTO
import kotlinx.coroutines.CoroutineScope

/**
 * Every MutableState passed in is written by invoke, so the caller sees the results through the
 * same state objects it supplied.
 */
internal class SaveProfileCoroutine(
    private val userId: String,
    private val viewModel: SnackbarHostState,
    private val isSaving: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val birthDateField: MutableState<TextFieldValue>,
    private val profile: MutableState<ProfileDTO?>,
    private val isLoading: MutableState<Boolean>,
    private val birthDate: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    /** The form SyncLauncher builds, with a trailing continuation that is unused. */
    constructor(
        userId: String, viewModel: SnackbarHostState, isSaving: MutableState<Boolean>, errorMessage: MutableState<String?>,
        birthDateField: MutableState<TextFieldValue>, profile: MutableState<ProfileDTO?>, isLoading: MutableState<Boolean>,
        birthDate: MutableState<String>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(userId, viewModel, isSaving, errorMessage, birthDateField, profile, isLoading, birthDate)

    /**
     * isSaving is raised and the old error cleared before the network call, so the UI reflects the
     * pending save while the request is in flight.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        isSaving.value = true
        errorMessage.value = null
        try {
            // Whitespace-only input is sent as null rather than an empty string.
            val sendValue = birthDateField.value.text.trim().ifEmpty { null }
            val updated = Api.updateBirthDate(userId, sendValue)
            profile.value = updated
            // isLoading is cleared only after a successful response; a failure leaves it
            // unchanged.
            isLoading.value = false
            birthDate.value = updated.birthDate ?: ""

            // The fixed success text is shown only after every state write above has completed.
            dispatchAction(viewModel, "Сохранено")
        } catch (e: Throwable) {
            errorMessage.value = e.message
            // The error text is built by string interpolation, so an exception without a message
            // shows the word "null".
            dispatchAction(viewModel, "Ошибка: ${e.message}")
        } finally {
            isSaving.value = false
        }
    }
}
