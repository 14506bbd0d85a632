/*
 * Cancels an order on the server for the phone stored in the session, then marks the cancellation
 * in Compose state. A missing phone or non-numeric id returns early and leaves the state
 * untouched.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.session.SessionRepository
import com.example.petstoreapp2.api.Api

private suspend fun cancelOrderAction(
    context: Context,
    input: Order,
    cancelled: MutableState<Boolean>
) {
    val phone = SessionRepository.getPhone(context) ?: return
    val id = input.id.toIntOrNull() ?: return
    Api.cancelOrder(phone, id)
    // Reached only after Api.cancelOrder returns; if that call throws, cancelled keeps its old
    // value.
    cancelled.value = true
}

/** The cancel confirmation's action (StateUpdateAction2): cancels [input] on the server, then sets [cancelled]. */
@Suppress("UNCHECKED_CAST")
suspend fun RunPendingActionCoroutine(context: Context, input: PendingAction, cancelled: MutableState<Any?>) =
    cancelOrderAction(context, input, cancelled as MutableState<Boolean>)
