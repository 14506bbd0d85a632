/*
 * Runs when the email field's keyboard action fires: every path calls c0.g_2.a on the focus
 * manager, and UpdateEmailCoroutine is launched only when no save is in progress, emailError is
 * null and the trimmed input differs from the saved email.
 */
package app.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import com.example.petstoreapp2.api.ProfileDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Keyboard "done" on the email field: saves the email only when it is valid, not busy and changed.
class KeyboardDoneAction(
    private val emailError: String?,
    private val controller: androidx.compose.ui.focus.FocusManager,
    private val scope: CoroutineScope,
    private val busyState: MutableState<Boolean>,
    private val emailState: MutableState<String>,
    private val profileState: MutableState<ProfileDTO?>,
    private val failureText: String?,
    private val hostState: I.c3_2,
    private val phoneState: MutableState<Any?>,
    private val resultState: MutableState<Any?>
) : (KeyboardActionScope) -> Unit {
    override fun invoke(actionScope: KeyboardActionScope) {
        val busy = busyState.value
        if (!busy && emailError == null) {
            val email = emailState.value.trim()
            val savedEmail = profileState.value?.email
            if (email != (savedEmail ?: "")) {
                c0.g_2.a(controller)
                scope.launch {
                    UpdateEmailCoroutine(failureText, hostState, busyState, phoneState, emailState, profileState, resultState)
                }
            } else {
                c0.g_2.a(controller)
            }
        } else {
            c0.g_2.a(controller)
        }
    }
}
