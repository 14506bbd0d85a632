/*
 * Composes one list item that subtracts the used bonuses from totalBonus and shows the amount to
 * pay in bold, with a smaller second line built from the used count.
 */
package app.ui

import I.a4
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.text.font.FontWeight

/**
 * Элемент списка с итогом к оплате с учётом списываемых бонусов.
 */
class BonusSummaryContent(
    @JvmField val items: List<*>,
    @JvmField val totalBonus: Int,
    @JvmField val usedBonus: L.a0_2<*>,
) : kotlin.jvm.internal.Lambda<Any?>(4), d3.g_2 {
    override fun i(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val itemScope = o as LazyItemScope
        val index = (o1 as Number).toInt()
        val composer = o2 as L.p_2
        val changed = (o3 as Number).toInt()
        // The dirty-bit check matches BonusItemContent: with changed = 0 bit 128 is never set, so
        // the content is always composed.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.f(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        if ((dirty and 0x93) == 146 && composer.B()) {
            composer.P()
        } else {
            items[index]
            composer.V(2128801538)
            val used = intValueOf(usedBonus)
            val total = totalBonus
            val difference = total - used
            // Сумма к оплате не бывает отрицательной
            val toPay = if (difference < 0) 0 else difference
            val spacing = 6f
            val modifier = X.n_2.a
            r.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, spacing))
            val summary = "С учётом бонусов: $total ₽ − ${(usedBonus.value as Number).toInt()} ₽ = $toPay ₽"
            val weight = FontWeight.Bold
            a4.b(summary, null, (composer.k(I.l0_2.a) as I.j0_2).a, 0L, weight, 0L, 0L, 0, false, 0, 0, null,
                    composer, 196608, 0, 131034)
            r.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 2f))
            a4.b(C.j_2.k((usedBonus.value as Number).toInt(), "спишем ", " бонусов при оформлении"),
                    null, e0.v_2.c, E3.l_2.z(12), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058)
            // This closes the group opened by V(2128801538) at the start of the branch.
            composer.p(false)
        }
        return Q2.q_2.a
    }
}
