/*
 * Builds the checkout screen from the caller's cart items and callbacks, keeping its own
 * remembered state for the delivery mode, bonuses, comment editing, busy and error flags. On first
 * composition it loads the phone and the stored order history from SessionRepository. The items
 * become CartLine values whose total sets the price and, together with the payment, delivery mode
 * and address, decides whether ordering is allowed. Placing an order hands the lines and state
 * holders to OrderCheckoutAction in a MainScope. A snapshot flow then waits until that action
 * marks the order placed and reports the newest order to onPlaced.
 */
package app.ui

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.session.SessionRepository
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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
    // phone stays null until the first effect reads it, and saving edits is skipped while it is
    // null.
    val phone = remember { mutableStateOf<String?>(null) }
    val orderHistory = remember { mutableStateListOf<Order>() }
    // The order history outlives the screen (it is saved after the screen has closed).
    val scope = remember { MainScope() }
    LaunchedEffect(Unit) {
        phone.value = SessionRepository.getPhone(context)
        // A missing phone or missing stored JSON leaves parseOrders with nothing it can read, and
        // it answers with no orders.
        orderHistory.addAll(parseOrders(phone.value?.let { SessionRepository.getOrdersJson(context, it) } ?: ""))
    }
    val lines = items.map { CartLine(it.id, it.price, it.qty) }
    // Every change made here is kept for the user, as the catalog's buttons keep theirs (the cart
    // as it opened is not written back: the shell may still be loading it).
    val edited = remember { mutableStateOf(false) }
    // Keyed on items, so each new list from the caller reruns it, and the save uses the lines
    // mapped in this composition.
    LaunchedEffect(items) { if (edited.value && phone.value != null) saveSelectedItem(phone, lines, context) }
    val delivery = remember { mutableStateOf("delivery") }
    val usedBonus = remember { mutableStateOf(0) }
    val busy = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // Sum of price times quantity per line: lines of 150 × 2 and 99 × 1 give 399.
    val total = lines.sumOf { it.price * it.qty }
    // The checkout action reads the total through this state, so it always sees the latest value
    // rather than one captured earlier.
    val totalState = rememberUpdatedState(total)
    // CheckoutActions with kind 0 answers whether the order may be placed; its result is cast to
    // Boolean.
    val canOrder = CheckoutActions(lines, payment, delivery.value, address, 0).a() as Boolean
    // A chosen delivery time is formatted as a window. Without one, the text is two hours from
    // now, recomputed on every recomposition.
    val deliveryText = deliveryTime?.let { formatDeliveryWindow(it) }
        ?: "примерно к " + LocalDateTime.now().plusHours(2).format(dateFormatter)
    // The checkout list (ListScreenContent) draws the lines and the checkout.
    // The bonus row shows while the balance (the shell's card balance, or what "Обновить" got) is above zero.
    val bonusAmount = remember { mutableStateOf(bonusBalance) }
    // Keeps bonusAmount in step with the caller's balance whenever that changes; a refresh may
    // overwrite it in between.
    LaunchedEffect(bonusBalance) { bonusAmount.value = bonusBalance }
    val bonusUpdated = remember { mutableStateOf(System.currentTimeMillis()) }
    val bonusRefreshing = remember { mutableStateOf(false) }
    val timeShown = remember { mutableStateOf("") }
    val commentEditing = remember { mutableStateOf(false) }
    val commentDraft = remember { mutableStateOf(comment) }
    val commentState = remember { mutableStateOf(comment) }
    // Reports the comment to the caller only when it differs from the caller's current comment, so
    // the first run with the initial value sends nothing.
    LaunchedEffect(commentState.value) { if (commentState.value != comment) onComment(commentState.value) }
    // Ordering is enabled only while the checks pass and no placement is running.
    val enabled = rememberUpdatedState(canOrder && !busy.value)
    // True when the catalog has the product but it is out of stock or unavailable; a name the
    // catalog lacks counts as not stale.
    val stale = { name: String -> findProduct(name)?.let { !(it.stock > 0 && it.isAvailable) } ?: false }
    // +1 stops at the stock, as the catalog's button does (no stock figure: no cap).
    val inc = { line: CartLine ->
        val product = findProduct(line.name)
        if (product != null && product.stockQty in 1..line.qty)
            Toast.makeText(context, "Доступно только ${product.stockQty} шт.", Toast.LENGTH_SHORT).show()
        else { edited.value = true; onIncrement(line.name) }
    }
    // Receives the chosen payment, address and bonus. The address is sent only for delivery, and
    // pickup sends an empty string. The casts require a PaymentMethod, a String when delivering,
    // and an Int bonus.
    val place: (Any?, Any?, Any?) -> Unit = { method, where, bonus ->
        // The order is placed in [scope]: OrderCheckoutAction turns this to PROFILE once it stands first.
        val placed = mutableStateOf(OrderTab.HOME)
        val placeOrder = OrderCheckoutAction(
            usedBonus.value > 0, lines, lines.toMutableList(), delivery, totalState, orderHistory, scope,
            phone, context, error, placed, busy, mutableStateOf(true)
        )
        placeOrder(method as PaymentMethod, if (delivery.value == "delivery") where as String else "", bonus as Int)
        scope.launch {
            // Suspends until placed becomes PROFILE, with no timeout; if it never does, this
            // coroutine keeps waiting in scope.
            snapshotFlow { placed.value }.first { it == OrderTab.PROFILE }
            // first() throws if the history is still empty when the flow fires.
            val order = orderHistory.first()
            onPlaced(order.id, order.statusName, order.address)
        }
    }
    // Each cart-changing lambda sets edited before acting, so the items effect saves the result.
    // The −1 path works on the shared LocalCart map through CartQuantityAccess rather than through
    // a caller callback.
    val content = ListScreenContent(
        lines, bonusAmount.value > 0, delivery.value, { edited.value = true; onClear() },
        { edited.value = true; CartQuantityAccess(cart, 0)(it.name) }, inc, { edited.value = true; onRemove(it.name) }, stale,
        total, usedBonus, bonusUpdated, scope, context, bonusRefreshing, bonusAmount,
        { RefreshBonusesAction(scope, context, bonusRefreshing, bonusAmount, bonusUpdated).a() },
        { onPayment(it as PaymentMethod?) }, payment, { delivery.value = it as String }, address,
        onAddress, timeShown, deliveryText, deliveryTime, commentState, commentEditing, commentDraft,
        enabled, busy, place
    )

    LazyColumn(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        item {
            TextButton(onClose) { Text("Назад") }
            // Корзина пуста joins the header item only when there are no lines.
            if (lines.isEmpty()) Text("Корзина пуста")
        }
        content(this)
        // An error string adds one last red item; a null error adds nothing.
        error.value?.let { item { Text(it, color = Color.Red) } }
    }
}
