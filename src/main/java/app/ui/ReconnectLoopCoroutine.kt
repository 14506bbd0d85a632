/*
 * Waits delayMs, counts one more reconnect attempt, then opens a new order socket through
 * AccountScreens.connectOrderSocket with the same state.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun ReconnectLoopCoroutine(
    delayMs: Int,
    token: String,
    reconnectCount: MutableState<Int>,
    socketState: MutableState<Any?>,
    scope: CoroutineScope,
    orders: SnapshotStateList<Order>,
    appContext: Context,
    statusState: MutableState<Any?>,
    connectionState: MutableState<Any?>
) {
    delay(delayMs.toLong())
    // The count rises before connecting; a successful open resets it to 0 in PushSocketListener.
    reconnectCount.value = reconnectCount.value + 1
    AccountScreens.connectOrderSocket(socketState, reconnectCount, statusState, connectionState, orders, appContext, token, scope)
}
