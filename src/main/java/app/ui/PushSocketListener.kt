/*
 * Listens to the order WebSocket and feeds shared Compose state. An opened socket is stored and
 * the reconnect counter reset; each text message is parsed as an order and handled on a new
 * coroutine; a failure and a close both hand the same state to AccountScreens.scheduleReconnect.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.example.petstoreapp2.api.OrderOutDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

class PushSocketListener(
    private val socketState: MutableState<WebSocket?>,
    private val reconnectCount: MutableState<Int>,
    private val statusState: MutableState<Any?>,
    private val connectionState: MutableState<Any?>,
    private val orders: SnapshotStateList<Order>,
    private val appContext: Context,
    private val token: String,
    private val scope: CoroutineScope
) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        socketState.value = webSocket
        // Resetting to 0 undoes the increments ReconnectLoopCoroutine makes before each new
        // connect attempt.
        reconnectCount.value = 0
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        try {
            val order = OrderOutDTO.fromJson(JSONObject(text))
            // Parsing happens on the socket's callback thread; only the order handling moves into
            // scope.
            scope.launch { OrdersTabContentCoroutine(order, orders, scope, appContext, statusState) }
        } catch (e: Throwable) {
            // Messages that cannot be parsed are ignored.
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        AccountScreens.scheduleReconnect(connectionState, reconnectCount, socketState, statusState, orders, appContext, token, scope)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        AccountScreens.scheduleReconnect(connectionState, reconnectCount, socketState, statusState, orders, appContext, token, scope)
    }
}
