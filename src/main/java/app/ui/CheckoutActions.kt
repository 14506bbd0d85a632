/*
 * Holds four untyped slots and an index that decides how a() casts and uses them. Index 0 computes
 * a Boolean checkout condition. Index 1 clears a selection and resets panel, dialog and tab state.
 * Any other index raises a loading flag and hands RunWithLoadingJob to n3.x_2.p, with primary as
 * the scope.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Действия экрана заказа; [index] выбирает действие:
 * 0 — можно ли оформить заказ, 1 — сброс на главную вкладку, иначе — запуск фоновой загрузки.
 */
class CheckoutActions(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val quaternary: Any?,
    @JvmField val index: Int,
) : d3.a_2 {
    override fun a(): Any? {
        when (index) {
            // Returns true only when items is non-empty, payment is non-null, and either
            // deliveryType is "pickup" or the address is non-null and l3.e_2.m0 returns false for
            // it. For example, a non-pickup delivery with a null address gives false.
            0 -> {
                val items = primary as List<*>
                val payment = secondary as PaymentMethod?
                val deliveryType = tertiary as String?
                val selectedAddress = quaternary as String?
                return !items.isEmpty() && payment != null &&
                    (deliveryType == "pickup" || selectedAddress != null && !l3.e_2.m0(selectedAddress))
            }
            // Every cast here is unchecked. Unlike index 0, this branch returns Q2.q_2.a rather
            // than a Boolean.
            1 -> {
                (primary as L.a0_2<Any?>).value = null
                setPanelOpen(secondary as L.a0_2<Any?>, false)
                setDialogOpen(tertiary as L.a0_2<Any?>, false)
                (quaternary as L.a0_2<Any?>).value = OrderTab.HOME
            }
            else -> {
                val loading = secondary as L.a0_2<Boolean>
                // The flag is set to true before the job is handed over, and the same state object
                // is passed into RunWithLoadingJob.
                loading.value = true
                n3.x_2.p(
                    primary as kotlinx.coroutines.CoroutineScope,
                    null,
                    null,
                    RunWithLoadingJob(tertiary as Context, quaternary as SnapshotStateList<Product>, loading, null),
                    3,
                )
            }
        }
        return Q2.q_2.a
    }
}
