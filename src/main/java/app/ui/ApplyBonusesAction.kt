package app.ui

import androidx.compose.runtime.MutableState

/** Spends bonuses on the order: as many as the balance holds, at most the order's total. */
class ApplyBonusesAction(private val total: Int, private val bonusAmount: MutableState<*>, private val pendingBonus: MutableState<*>) : d3.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun a(): Any {
        (pendingBonus as MutableState<Any?>).value = minOf(intValueOf(bonusAmount), total).coerceAtLeast(0)
        return Unit
    }
}
