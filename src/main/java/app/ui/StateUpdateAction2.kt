/*
 * Zero-argument click callbacks whose fields are reused per kind: the same slot holds a focus
 * manager or a coroutine scope, and a profile state, phone text or boolean flag, each cast back in
 * invoke according to kind.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.example.petstoreapp2.api.ProfileDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Click handlers: kind 0 resets the birth date field from the profile, kind 1 submits the phone number,
// any other kind clears the state flag and runs the pending action.
class StateUpdateAction2(
    private val source: Any?,
    private val state: MutableState<Any?>,
    private val flagState: MutableState<Any?>,
    private val context: Any?,
    private val payload: Any?,
    private val kind: Int
) : () -> Unit {

    /**
     * The secondary constructor builds kind 2, putting the scope in source, the Context in context
     * and the PendingAction in payload.
     */
    constructor(
        state: MutableState<Any?>,
        flagState: MutableState<Any?>,
        payload: PendingAction,
        context: Context,
        source: CoroutineScope
    ) : this(source, state, flagState, context, payload, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                c0.g_2.a(source as androidx.compose.ui.focus.FocusManager)
                // A missing profile or birth date gives an empty field; the text length is passed
                // twice, so a text of length 10 passes (10, 10).
                val birthDate = (state.value as ProfileDTO?)?.birthDate ?: ""
                flagState.value = birthDate
                val length = birthDate.length
                (context as MutableState<Any?>).value = TextFieldValue(birthDate, f3.a_2.j(length, length))
                (payload as MutableState<Any?>).value = false
            }
            1 -> {
                val phone = "+7" + (state.value as String?)
                // The flag is set before the launch, so it is already true when
                // SubmitPhoneCoroutine starts.
                flagState.value = true
                (source as CoroutineScope).launch {
                    SubmitPhoneCoroutine(phone, context as Context, payload as x1.B_2, flagState)
                }
            }
            else -> {
                state.value = false
                (source as CoroutineScope).launch {
                    RunPendingActionCoroutine(context as Context, payload as PendingAction, flagState)
                }
            }
        }
    }
}
