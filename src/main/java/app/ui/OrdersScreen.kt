/*
 * Shows the user's orders in a LazyColumn. A remembered state list is filled first from the JSON
 * stored for the session phone and then through refreshOrders, which also gets the socket,
 * reconnect, phone and last-updated states. Those states belong to this composable, so the
 * DisposableEffect cancels the pending reconnect and closes the socket when the list leaves
 * composition. Taps go through a function object that wraps onOpen. OrdersWithDetails adds its own
 * opened-order state and a DetailsDialog.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.session.SessionRepository
import kotlinx.coroutines.CoroutineScope
import okhttp3.WebSocket

/**
 * The user's orders: the local copy first, then the server's (refreshOrders), then live status
 * changes over the orders socket while the list is shown. A tap hands the order to [onOpen].
 */
@Composable
internal fun OrdersList(onOpen: (Order?) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val orders = remember { mutableStateListOf<Order>() }
    val socket = remember { mutableStateOf<WebSocket?>(null) }
    val reconnect = remember { mutableStateOf<OrderSocket?>(null) }
    val phone = remember { mutableStateOf<String?>(null) }
    val lastUpdated = remember { mutableStateOf(0L) }
    val loading = remember { mutableStateOf(true) }
    // Keyed on onOpen, so a new callback from the caller builds a new wrapper and the rows never
    // call an old one.
    val open = remember(onOpen) {
        object : d3.c_2 {
            override fun invoke(p1: Any?): Any? = onOpen(p1 as Order?)
        }
    }
    LaunchedEffect(Unit) {
        // A push's "screen" extra has brought the user here: it is used up.
        @Suppress("UNCHECKED_CAST")
        (ScreenIntentHandler(context, null) as suspend CoroutineScope.() -> Any?).invoke(this)
        val key = SessionRepository.getPhone(context)
        phone.value = key
        // With no session phone the list starts empty, but refreshOrders still runs.
        if (key != null) orders.addAll(parseOrders(SessionRepository.getOrdersJson(context, key) ?: ""))
        refreshOrders(context, orders, reconnect, socket, phone, lastUpdated, scope, reconnect)
        // loading turns false only after refreshOrders returns, so Загрузка… shows until then
        // whenever there are no local orders.
        loading.value = false
    }
    DisposableEffect(Unit) {
        onDispose {
            reconnect.value?.cancel()
            // 1000 is the WebSocket normal-closure code.
            socket.value?.close(1000, null)
        }
    }
    LazyColumn(Modifier.fillMaxSize()) {
        if (orders.isEmpty()) {
            item { Text(if (loading.value) "Загрузка…" else "Заказов пока нет", Modifier.padding(16.dp)) }
        }
        // Rows are keyed by order id, so ids must be unique; LazyColumn throws on a duplicate key.
        items(orders, key = { it.id }) { order ->
            Column(
                Modifier.fillMaxWidth().clickable { InvokeCallbackAction(open, order, 0).a() }.padding(16.dp)
            ) {
                Text("Заказ №${order.id} от ${order.dateFormatted}", fontWeight = FontWeight.Bold)
                Text("Статус: ${order.statusName}")
                Text("${order.total} ₽")
            }
            HorizontalDivider()
        }
    }
}

/** The list on its own (MiscFunctions' form): a tap opens the details here; there is no cart to repeat into. */
@Composable
internal fun OrdersWithDetails() {
    val opened = remember { mutableStateOf<Order?>(null) }
    OrdersList { opened.value = it }
    // The dialog shows while an order is chosen; its only non-empty action clears the choice,
    // which hides it.
    opened.value?.let { DetailsDialog(it, {}, { opened.value = null }, {}) }
}
