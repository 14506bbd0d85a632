package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.time.LocalDateTime

/**
 * The place-order button's click (OrderCommentContent): while [enabled] holds, [onAction] gets the
 * payment, the address [text] and the bonuses to take ([bonus]); [busy] is set while it runs.
 */
class DeliveryNoteReporter(
    private val text: String,
    private val deliveryTime: LocalDateTime?,
    private val onAction: Function3<Any?, Any?, Any?, Any?>,
    private val payment: PaymentMethod?,
    private val enabled: State<*>,
    private val busy: MutableState<Boolean>,
    private val comment: MutableState<String>,
    private val bonus: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        if (enabled.value != true || payment == null) return
        busy.value = true
        onAction(payment, text, bonus.value)
    }
}
