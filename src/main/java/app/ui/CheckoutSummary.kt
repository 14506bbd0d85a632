package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import layouts.runComposable

/**
 * The amounts under the cart: the delivery fee (pickup free; else 139 ₽ below 600, 69 ₽ below
 * 1100, then free, as OrderCheckoutAction charges it) and what is left to pay after the bonuses.
 */
class CheckoutSummary(
    private val rows: List<Unit>,
    private val deliveryType: String,
    private val total: Int,
    private val withBonuses: Boolean,
    private val bonus: MutableState<Int>
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = runComposable(composer) {
        rows[index]
        val fee = if (deliveryType == "pickup") 0 else if (total < 600) 139 else if (total < 1100) 69 else 0
        Text("Доставка: $fee ₽")
        Text("К оплате: ${(total + fee - if (withBonuses) bonus.value else 0).coerceAtLeast(0)} ₽")
    }
}
