/*
 * Reloads the user's orders from the server and reopens the live order socket. Any previous
 * reconnect job and socket are dropped first. Fetched orders are then serialized to JSON, stored
 * through SessionRepository and reparsed into ordersState. Finally connectOrderSocket starts with
 * the same key and shared state.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.session.SessionRepository
import com.example.petstoreapp2.api.Api
import com.example.petstoreapp2.api.OrderOutDTO
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import okhttp3.WebSocket
import org.json.JSONArray
import org.json.JSONObject

suspend fun refreshOrders(
    context: Context,
    ordersState: SnapshotStateList<Order>,
    socketReconnectJob: MutableState<Job?>,
    orderSocket: MutableState<WebSocket?>,
    emailState: MutableState<String?>,
    lastUpdatedState: MutableState<Long>,
    scope: CoroutineScope,
    socket: MutableState<OrderSocket?>
) {
    // Teardown runs before the blank-key check, so a missing email leaves no socket or reconnect
    // job behind.
    socketReconnectJob.value?.cancel()
    socketReconnectJob.value = null
    // Closes with the normal-closure code 1000 and no reason.
    orderSocket.value?.close(1000, null)
    orderSocket.value = null

    val key = emailState.value ?: ""
    if (key.isBlank()) return
    try {
        val fresh = Api.getOrders(key)
        // An empty or failed fetch keeps the current list. Any exception is swallowed, and the
        // socket is still connected below.
        if (fresh.isNotEmpty()) {
            val arr = JSONArray()
            fresh.forEach { o ->
                val items = JSONArray()
                o.items.forEach { it -> 
                    items.put(JSONObject().put("name", it.name).put("price", it.price).put("qty", it.qty)) 
                }
                // createdAt is taken as seconds and scaled to milliseconds for Date, then
                // formatted as dd.MM.yyyy in the default time zone.
                arr.put(
                    JSONObject()
                        .put("id", o.id.toString())
                        .put("items", items)
                        .put("total", o.total)
                        .put("payment", o.paymentMethod)
                        .put("address", o.address ?: "")
                        .put("date", SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date(o.createdAt * 1000L)))
                        .put("status", o.status)
                        .put("updatedAt", o.updatedAt)
                )
            }
            SessionRepository.saveOrdersJson(context, key, arr.toString())
            ordersState.clear()
            ordersState.addAll(parseOrders(arr.toString()))
        }
    } catch (e: Throwable) {}
    connectOrderSocket(orderSocket, lastUpdatedState, emailState, socket, ordersState, context, key, scope)
}
