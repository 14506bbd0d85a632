/*
 * Shows one order in a dialog and lets the user repeat it or cancel it. Two states keyed on the
 * order drive the dialog: confirm opens a second dialog that asks before cancelling, and
 * cancelled, once it holds true, switches the shown status to "cancelled" and sends a notice
 * through onRefresh. Repeat turns the order's lines into a name-to-(qty, price) map with
 * associate, so two lines with the same name keep only the last one, and then closes. A coroutine
 * that fails on the dialog's scope reports a cancel failure through onRefresh.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Statuses after which an order can no longer be cancelled. */
private val finalStatuses = setOf("cancelled", "done")

/**
 * An order's details: its lines, total, payment and address. Repeat hands its lines to
 * [onRepeat] as the cart's map (name to qty and price) and closes; cancel asks first, then
 * cancels on the server. [onRefresh] takes the notice to show.
 */
@Composable
fun DetailsDialog(
    order: Order,
    onRepeat: (Map<String, Pair<Int, Int>>) -> Unit,
    onClose: () -> Unit,
    onRefresh: (String?) -> Unit
) {
    val context = LocalContext.current
    // Any uncaught failure in a coroutine started on this scope goes to the handler, which sends
    // the "could not cancel" notice instead of crashing.
    val scope = rememberCoroutineScope { CoroutineExceptionHandler { _, _ -> onRefresh("Не удалось отменить заказ") } }
    // Keyed on the order, so opening another order starts with the prompt closed; the value is
    // only ever compared with true.
    val confirm = remember(order) { mutableStateOf<Any?>(false) }
    val cancelled = remember(order) { mutableStateOf<Any?>(false) }
    // Runs again each time cancelled changes; the first run sees false and does nothing, so the
    // notice goes out once, when cancelled turns true.
    LaunchedEffect(cancelled.value) { if (cancelled.value == true) onRefresh("Заказ №${order.id} отменён") }
    // The cancellation shows at once, before the order is reloaded, and "cancelled" is also in
    // finalStatuses, which hides the cancel button.
    val status = if (cancelled.value == true) "cancelled" else order.statusName
    AlertDialog(
        onDismissRequest = onClose,
        title = { Text("Детали заказа") },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                Text("Заказ №${order.id} от ${order.dateFormatted}")
                Text("Статус: $status")
                order.items.forEach { Text("${it.name} — ${it.qty} × ${it.price} ₽") }
                Text("Итого: ${order.total} ₽")
                // Any method other than CARD_QR is shown as cash.
                Text("Оплата: " + if (order.paymentMethod == PaymentMethod.CARD_QR) "картой по QR" else "наличными")
                if (order.address.isNotBlank()) Text("Адрес: ${order.address}")
                // The check is an exact string match against "cancelled" and "done"; every other
                // status keeps the cancel button.
                if (status !in finalStatuses) {
                    TextButton(onClick = { confirm.value = true }) { ActionButtonContent.cancelOrderButton.c(this, currentComposer, 0) }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                onRepeat(order.items.associate { it.name to (it.qty to it.price) })
                onClose()
            }) { Text("Повторить") }
        },
        dismissButton = { TextButton(onClick = onClose) { Text("Закрыть") } }
    )
    // The prompt is drawn over the details dialog for as long as confirm holds true; dismissing it
    // or pressing decline only resets confirm.
    if (confirm.value == true) {
        AlertDialog(
            onDismissRequest = { confirm.value = false },
            text = { Text("Отменить заказ №${order.id}?") },
            confirmButton = {
                TextButton(onClick = StateUpdateAction2(confirm, cancelled, order, context, scope)) {
                    // The confirm click goes to StateUpdateAction2, which is given both states,
                    // the order, the context and the scope that reports failures.
                    ActionButtonContent.confirmCancelTextButton.c(this, currentComposer, 0)
                }
            },
            dismissButton = {
                TextButton(onClick = { confirm.value = false }) { ActionButtonContent.declineTextButton.c(this, currentComposer, 0) }
            }
        )
    }
}
