/*
 * Builds an order from the cart lines, payment choice and delivery type, posts it, and writes the
 * returned id and status into the ref holders passed by the caller.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.example.petstoreapp2.api.Api
import com.example.petstoreapp2.api.OrderCreateDTO
import com.example.petstoreapp2.api.OrderItemDTO
import kotlin.jvm.internal.Ref

private suspend fun placeOrderAction(
    normalizedPhone: String,
    cartLines: List<CartLine>,
    addrClient: String,
    totalSumState: Int,
    selectedPayment: PaymentMethod,
    orderNo: Ref.ObjectRef<String?>,
    orderStatus: Ref.ObjectRef<String?>,
    deliveryTypeState: MutableState<String>
) {
    // A blank phone sends nothing and leaves both refs untouched.
    if (normalizedPhone.isBlank()) return

    try {
        val itemsDto = cartLines.map { line ->
            OrderItemDTO(
                sku = "",
                name = line.name,
                qty = line.quantity,
                price = line.price.toDouble()
            )
        }

        val deliveryTypeCurrent = deliveryTypeState.value
        // The address is sent only when the delivery type is "delivery"; any other type sends an
        // empty address. The Int total and prices go out as Double.
        val createDto = OrderCreateDTO(
            phone = normalizedPhone,
            items = itemsDto,
            total = totalSumState.toDouble(),
            paymentMethod = when (selectedPayment) {
                PaymentMethod.CASH -> "cash"
                PaymentMethod.CARD_QR -> "card_qr"
            },
            deliveryMethod = deliveryTypeCurrent,
            address = if (deliveryTypeCurrent == "delivery") addrClient else ""
        )

        // If posting throws, the catch swallows it and both refs keep their previous values, so a
        // failure shows only as unchanged refs.
        val saved = Api.postOrder(createDto)
        orderNo.element = saved.id.toString()
        orderStatus.element = saved.status
    } catch (_: Throwable) {
    }
}

/** The form OrderCheckoutAction starts [placeOrderAction] in: the order for [phone]. */
class PlaceOrderCoroutine(
    private val items: List<CartLine>,
    private val deliveryAddress: String,
    private val totalPrice: Int,
    private val paymentMethod: PaymentMethod,
    private val orderId: Ref.ObjectRef<String>,
    private val orderStatus: Ref.ObjectRef<String>,
    private val deliveryMethod: MutableState<String>,
    private val phone: String
) {
    /**
     * Arguments follow placeOrderAction's order: phone as normalizedPhone, deliveryAddress as
     * addrClient, totalPrice as totalSumState. The refs are cast to a nullable element type, a
     * cast that is erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun run() = placeOrderAction(
        phone, items, deliveryAddress, totalPrice, paymentMethod,
        orderId as Ref.ObjectRef<String?>, orderStatus as Ref.ObjectRef<String?>, deliveryMethod
    )
}
