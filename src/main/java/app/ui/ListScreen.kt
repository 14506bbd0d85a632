package app.ui

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.session.SessionRepository
import kotlinx.coroutines.MainScope
import java.time.LocalDateTime

/** The shell's cart map (name to count and price), which the cart page's −1 changes. */
val LocalCart = staticCompositionLocalOf<SnapshotStateMap<String, Pair<Int, Int>>> { mutableStateMapOf() }

/**
 * The cart and checkout screen that MainScreenContent opens: the lines with −1 / +1 / remove, the
 * total, the delivery time, payment, delivery or pickup, the address, a comment, bonuses and the
 * place-order button. The cart map lives with the caller ([LocalCart], where −1 takes one off a
 * line and the line goes at zero); [onRemove] removes a line and [onPlaced] gets the new order's
 * id, status and address.
 */
@Composable
fun ListScreen(
    items: List<CartItem>,
    bonusBalance: Int,
    onIncrement: (String) -> Unit,
    onRemove: (String) -> Unit,
    onClear: () -> Unit,
    payment: PaymentMethod?,
    onPayment: (PaymentMethod?) -> Unit,
    address: String?,
    onAddress: () -> Unit,
    onClose: () -> Unit,
    onPlaced: (String, String, String) -> Unit,
    comment: String,
    onComment: (String) -> Unit,
    onNotice: (String?) -> Unit,
    findProduct: (String) -> Product?,
    deliveryTime: LocalDateTime?
) {
    val context = LocalContext.current
    val cart = LocalCart.current
    val phone = remember { mutableStateOf<String?>(null) }
    val orderHistory = remember { mutableStateListOf<Order>() }
    // The order history outlives the screen (it is saved after the screen has closed).
    val scope = remember { MainScope() }
    LaunchedEffect(Unit) {
        phone.value = SessionRepository.getPhone(context)
        orderHistory.addAll(parseOrders(phone.value?.let { SessionRepository.getOrdersJson(context, it) } ?: ""))
    }
    val lines = items.map { CartLine(it.id, it.price, it.qty) }
    // Every change made here is kept for the user, as the catalog's buttons keep theirs (the cart
    // as it opened is not written back: the shell may still be loading it).
    val edited = remember { mutableStateOf(false) }
    LaunchedEffect(items) { if (edited.value && phone.value != null) saveSelectedItem(phone, lines, context) }
    val delivery = remember { mutableStateOf("delivery") }
    val usedBonus = remember { mutableStateOf(0) }
    val busy = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val total = lines.sumOf { it.price * it.qty }
    val totalState = rememberUpdatedState(total)
    val canOrder = CheckoutActions(lines, payment, delivery.value, address, 0).a() as Boolean
    val deliveryText = deliveryTime?.let { formatDeliveryWindow(it) }
        ?: "примерно к " + LocalDateTime.now().plusHours(2).format(dateFormatter)

    LazyColumn(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        item {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClose) { Text("Назад") }
                Text("Корзина", Modifier.weight(1f))
                if (lines.isNotEmpty()) TextButton({ edited.value = true; onClear() }, content = CLEAR_CART_BUTTON)
            }
        }
        if (lines.isEmpty()) item { Text("Корзина пуста") }
        items(lines, key = { it.name }) { line ->
            val product = findProduct(line.name)
            // +1 stops at the stock, as the catalog's button does (no stock figure: no cap).
            val inc = {
                if (product != null && product.stockQty in 1..line.qty)
                    Toast.makeText(context, "Доступно только ${product.stockQty} шт.", Toast.LENGTH_SHORT).show()
                else { edited.value = true; onIncrement(line.name) }
            }
            ItemCard(
                line, { edited.value = true; CartQuantityAccess(cart, 0)(line.name) }, inc, { edited.value = true; onRemove(it.name) },
                product != null && !(product.stock > 0 && product.isAvailable)
            )
        }
        item { CartTotalItem(total, listOf(Unit))(this, 0) }
        item {
            Row {
                Text("Время доставки: ")
                Text(deliveryText)
            }
            if (deliveryTime != null) Text("в корзине есть заказной товар", color = Color(0xFFFF9800))
        }
        if (bonusBalance > 0) item {
            Text("У вас $bonusBalance бонусов")
            if (usedBonus.value > 0) {
                Text("С учётом бонусов: $total ₽ − ${usedBonus.value} ₽ = ${maxOf(total - usedBonus.value, 0)} ₽")
                OutlinedButton({ usedBonus.value = 0 }, content = CANCEL_BUTTON)
            } else {
                Button({ usedBonus.value = minOf(bonusBalance, total) }, enabled = total > 0, content = PURCHASE_BUTTON)
            }
        }
        item {
            Text("Способ оплаты")
            PaymentMethod.entries.forEach { method ->
                Row(Modifier.fillMaxWidth().clickable { onPayment(method) }, verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(payment == method, { onPayment(method) })
                    Text(if (method == PaymentMethod.CASH) "Наличными при получении" else "По карте или QR при получении")
                }
            }
        }
        item {
            Text("Способ получения")
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (delivery.value == "delivery") Button({}, content = DELIVERY_BUTTON)
                else OutlinedButton({ delivery.value = "delivery" }, content = DELIVERY_BUTTON)
                if (delivery.value == "pickup") Button({}, content = PICKUP_BUTTON)
                else OutlinedButton({ delivery.value = "pickup" }, content = PICKUP_BUTTON)
            }
        }
        item {
            if (delivery.value == "delivery") {
                Text("Адрес доставки")
                if (address == null) Button(onAddress, content = ADD_ADDRESS_BUTTON)
                else Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(address, Modifier.weight(1f))
                    TextButton(onAddress, content = EDIT_BUTTON)
                }
            } else {
                Text("Самовывоз — г. Примерный, ул. Тестовая, 1, зоомагазин «Пример»")
            }
        }
        item {
            OutlinedTextField(comment, onComment, Modifier.fillMaxWidth(), label = { Text("Комментарии") })
        }
        item {
            error.value?.let { Text(it, color = Color.Red) }
            Button(
                onClick = {
                    busy.value = true
                    val place = OrderCheckoutAction(
                        usedBonus.value > 0, lines, lines.toMutableList(), delivery, totalState, orderHistory, scope,
                        phone, context, error, mutableStateOf(OrderTab.HOME), busy, mutableStateOf(true)
                    )
                    val where = if (delivery.value == "delivery") address.orEmpty() else ""
                    place(payment!!, where, usedBonus.value)
                    val order = orderHistory.first()
                    onPlaced(order.id, order.statusName, order.address)
                },
                enabled = canOrder && !busy.value,
                modifier = Modifier.fillMaxWidth(),
            ) { Text("Заказать") }
        }
    }
}
