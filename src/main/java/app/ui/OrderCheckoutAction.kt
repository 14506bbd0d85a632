/*
 * Fixes the price, address text and date on the calling thread, then places and records the order
 * in one coroutine. PlaceOrderCoroutine reports the server's order id and status through two Ref
 * holders, read only after its run returns. All Compose state passed in is shared with the screen.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.random.Random

/**
 * Checkout callback. It prices the order, then in [scope] saves it through PlaceOrderCoroutine, puts
 * it first in history, clears the cart and resets the UI to the profile tab.
 */
class OrderCheckoutAction(
    private val useBonus: Boolean,
    private val items: List<CartLine>,
    private val cartItems: MutableList<CartLine>,
    private val deliveryMethod: MutableState<String>,
    private val totalPrice: State<Int>,
    private val orderHistory: SnapshotStateList<Order>,
    private val scope: CoroutineScope,
    private val savedAddress: MutableState<String?>,
    private val context: Context,
    private val errorState: MutableState<String?>,
    private val screenState: MutableState<OrderTab>,
    private val loadingState: MutableState<Boolean>,
    private val submittingState: MutableState<Boolean>
) : (PaymentMethod, String, Int) -> Unit {

    override fun invoke(paymentMethod: PaymentMethod, address: String, bonus: Int) {
        // Pickup is always free; courier costs 139 under 600, 69 from 600 to 1099, and 0 from
        // 1100. For example, 800 gives 69.
        val deliveryCooling = if (deliveryMethod.value == "pickup") {
            0
        } else {
            when {
                totalPrice.value < 600 -> 139
                totalPrice.value < 1100 -> 69
                else -> 0
            }
        }
        val bonusUsed = if (useBonus) bonus else 0
        // The bonus may exceed the sum, so the total is clamped. For example, 100 + 139 − 300 =
        // −61 becomes 0.
        val totalWithCooling = (totalPrice.value + deliveryCooling - bonusUsed).coerceAtLeast(0)
        // This text is both sent to the server and stored in history, so the bonus note shows in
        // both.
        val displayAddress = if (bonusUsed > 0) "$address [−$bonusUsed бонус]" else address
        // Taken at tap time in the device locale, not when the save finishes.
        val datePlaced = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date())
        // Both holders start empty; they stay null unless PlaceOrderCoroutine sets them.
        val apiOrder = Ref.ObjectRef<String>()
        val apiDelivery = Ref.ObjectRef<String>()
        // The phone and the save are waited for in [scope], so the calling (main) thread goes on.
        scope.launch {
            // If no saved address, the phone comes from LoadContextJob. If that yields null, profile
            // is "".
            val profile = savedAddress.value ?: LoadContextJob(context).run() ?: ""
            // The save returns before apiOrder and apiDelivery are read below.
            PlaceOrderCoroutine(
                items = items,
                deliveryAddress = displayAddress,
                totalPrice = totalWithCooling,
                paymentMethod = paymentMethod,
                orderId = apiOrder,
                orderStatus = apiDelivery,
                deliveryMethod = deliveryMethod,
                phone = profile
            ).run()
            // Without a server id, a random integer is used, which may be negative and is not
            // checked for uniqueness.
            val orderId = apiOrder.element ?: Random.nextInt().toString()
            val deliveryNumber = apiDelivery.element ?: "на сборке"
            // Index 0 keeps history newest first.
            orderHistory.add(
                0,
                Order(
                    orderId = orderId,
                    items = items.map { CartLine(it.name, it.price, it.quantity) },
                    totalPrice = totalWithCooling,
                    paymentMethod = paymentMethod,
                    deliveryAddress = displayAddress,
                    datePlaced = datePlaced,
                    deliveryWindow = deliveryNumber
                )
            )
            // The inner launch lets ContextActionJob run alongside the state reset below, and it
            // already sees the new order.
            scope.launch {
                ContextActionJob(
                    context = context,
                    orderHistory = orderHistory,
                    profile = profile
                ).run()
            }
            cartItems.clear()
            errorState.value = null
            screenState.value = OrderTab.PROFILE
            loadingState.value = false
            submittingState.value = false
            cartItems.clear()
            // By this point cartItems has been cleared, so the call receives an empty cart.
            saveSelectedItem(savedAddress, cartItems, context)
            errorState.value = null
            loadingState.value = false
        }
    }

}
