/*
 * Keeps a user's orders WebSocket alive. openOrderSocket attaches a PushSocketListener and stores
 * the new socket in shared state. After a drop, scheduleOrderReconnect launches one delayed
 * ReconnectLoopCoroutine in the screen's scope. The socket, reconnect job, attempt count and user
 * key are MutableState holders shared with the listener. connectOrderSocket and
 * OrdersTabContentCoroutine only adapt typed arguments to the forms that
 * AccountScreens.connectOrderSocket and saveOrderCoroutine take.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.example.petstoreapp2.api.Api
import com.example.petstoreapp2.api.OrderOutDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.WebSocket

/** The orders socket's pending reconnect: scheduleReconnect keeps it, refreshOrders cancels it. */
typealias OrderSocket = Job

/** The orders WebSocket of a user: live status changes come in as OrderOutDTO JSON. */
internal fun orderSocketUrl(phone: String) =
    "${Api.BASE_URL}/ws/orders?phone=" + java.net.URLEncoder.encode(phone, "UTF-8")

/** refreshOrders' form: [key] is the user's phone; the attempt count starts afresh. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun connectOrderSocket(
    orderSocket: MutableState<WebSocket?>,
    lastUpdatedState: MutableState<Long>,
    userKey: MutableState<String?>,
    reconnect: MutableState<OrderSocket?>,
    orders: SnapshotStateList<Order>,
    context: Context,
    key: String,
    scope: CoroutineScope
) = AccountScreens.connectOrderSocket(
    orderSocket as MutableState<Any?>, mutableStateOf(0), userKey as MutableState<Any?>,
    reconnect as MutableState<Any?>, orders, context, key, scope
)

/** A status change from the socket: the order replaces its old copy in the list and the stores. */
@Suppress("UNCHECKED_CAST")
suspend fun OrdersTabContentCoroutine(
    order: OrderOutDTO,
    orders: SnapshotStateList<Order>,
    scope: CoroutineScope,
    context: Context,
    userKey: MutableState<Any?>
) = saveOrderCoroutine(order, orders, scope, context, userKey as MutableState<String?>)

/** Opens the user's orders socket; its listener keeps [socketState] and reconnects when it drops. */
@Suppress("UNCHECKED_CAST")
internal fun openOrderSocket(
    socketState: MutableState<Any?>, reconnectCount: MutableState<Int>, userKey: MutableState<Any?>,
    reconnect: MutableState<Any?>, orders: SnapshotStateList<Order>, context: Context, phone: String, scope: CoroutineScope
) {
    // A blank phone or an ended scope opens nothing and leaves every state as it was.
    if (phone.isBlank() || !scope.isActive) return
    // The reconnect that opens this socket is over: a drop of this one schedules the next.
    reconnect.value = null
    val listener = PushSocketListener(socketState as MutableState<WebSocket?>, reconnectCount, userKey, reconnect, orders, context, phone, scope)
    // newWebSocket connects asynchronously, so the stored socket may not be open yet; its events
    // arrive on the listener.
    socketState.value = AccountScreens.httpClient.value.newWebSocket(okhttp3.Request.Builder().url(orderSocketUrl(phone)).build(), listener)
}

@Suppress("UNCHECKED_CAST")
/**
 * After a drop: one reconnect at a time, after 1 s doubling with each failed attempt up to 32 s.
 * Nothing is scheduled once the screen's scope has ended.
 */
internal fun scheduleOrderReconnect(
    reconnect: MutableState<Any?>, reconnectCount: MutableState<Int>, socketState: MutableState<WebSocket?>,
    userKey: MutableState<Any?>, orders: SnapshotStateList<Order>, context: Context, phone: String, scope: CoroutineScope
) {
    // A reconnect job that is still active blocks a second one, so repeated failure callbacks
    // schedule only one retry.
    if (!scope.isActive || (reconnect.value as? Job)?.isActive == true) return
    // socketState stays null while the reconnect waits.
    socketState.value = null
    // 1000 is shifted left by the count clamped to 0..5. A count of 0 gives 1000 ms, 3 gives 8000
    // ms, and 5 or more gives 32000 ms; a negative count acts as 0.
    val delayMs = 1000 shl reconnectCount.value.coerceIn(0, 5)
    // The job is kept in reconnect so that a later call sees it active; openOrderSocket clears it
    // once the reconnect opens a socket.
    reconnect.value = scope.launch {
        ReconnectLoopCoroutine(delayMs, phone, reconnectCount, socketState as MutableState<Any?>, scope, orders, context, userKey, reconnect)
    }
}
