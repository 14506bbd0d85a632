/*
 * Composes one list item about the bonus balance. First comes a row showing either a refreshing
 * indicator or the bonus count with a refresh button. Below it sits either a cancel button or an
 * apply button. Every choice is read from the .value of four holders passed in: isRefreshing,
 * bonusAmount, lastUpdate and pendingBonus. Each click handler is stored with composer.f0 and read
 * back with K, and is rebuilt only when its keys change, so one RefreshBonusesAction, StateAction
 * or ApplyBonusesAction instance is reused across recompositions.
 */
package app.ui

import I.a4
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.unit.dp

/**
 * Элемент списка с остатком бонусов: строка с количеством бонусов или индикатором обновления,
 * под ней кнопка списания бонусов или отмены списания.
 */
class BonusItemContent(
    @JvmField val items: List<*>,
    @JvmField val pendingBonus: L.a0_2<*>,
    @JvmField val total: Int,
    @JvmField val lastUpdate: L.a0_2<*>,
    @JvmField val scope: kotlinx.coroutines.CoroutineScope,
    @JvmField val context: Context,
    @JvmField val isRefreshing: L.a0_2<*>,
    @JvmField val bonusAmount: L.a0_2<*>,
) : kotlin.jvm.internal.Lambda<Any?>(4), d3.g_2 {
    override fun i(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val itemScope = o as LazyItemScope
        val index = (o1 as Number).toInt()
        val composer = o2 as L.p_2
        val changed = (o3 as Number).toInt()
        // When the bits of changed under mask 6 are clear, bit 4 or 2 is added from
        // composer.f(itemScope); likewise bit 32 or 16 comes from composer.d(index) when the 0x30
        // bits are clear.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.f(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // 0x93 is 147 and 146 is 128+16+2, so skipping needs bits 2, 16 and 128 set and bit 1
        // clear; bit 128 can only come from changed, so with changed = 0 the else branch always
        // runs.
        if ((dirty and 0x93) == 146 && composer.B()) {
            composer.P()
        } else {
            items[index]
            composer.V(2126187401)
            val modifier = X.n_2.a
            r.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 6f))
            // Остаток считается устаревшим через сутки после последнего обновления
            val isStale = System.currentTimeMillis() - (lastUpdate.value as Number).toLong() > 86400000L
            val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
            // rowPolicy, rowHash, rowLocals and rowModifier are all taken before composer.Z(),
            // then set on the new node in the same f, e, hash, d order as the other layout nodes.
            val rowPolicy = r.S_2.a(r.j_2.f, X.b_2.n, composer, 54)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowModifier = X.a_2.c(composer, fillWidth)
            val factory = w0.j_2.b
            composer.Z()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.i0()
            }
            L.d_2.U(composer, w0.j_2.f, rowPolicy)
            L.d_2.U(composer, w0.j_2.e, rowLocals)
            val setHash = w0.j_2.g
            if (composer.O || composer.K() != rowHash) {
                C.j_2.t(rowHash, composer, rowHash, setHash)
            }
            L.d_2.U(composer, w0.j_2.d, rowModifier)
            a4.b("У вас", null, 0L, E3.l_2.z(16), null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062)
            val emptyValue = L.l_2.a
            if (isRefreshing.value as Boolean) {
                composer.V(-1157652546)
                I.q2_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 16f), 0L, 2f, 0L, 0, composer, 390, 26)
                r.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, 8f))
                val fontSize = E3.l_2.z(14)
                a4.b("обновляем...", null, (composer.k(I.l0_2.a) as I.j0_2).a, fontSize,
                        null, 0L, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058)
                composer.p(false)
            } else {
                composer.V(-1157352838)
                a4.b("${(bonusAmount.value as Number).toInt()} бонусов", null, 0L, 0L,
                        null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                composer.V(-1561350639)
                // The refresh action is rebuilt only when composer.h reports a change in scope or
                // context, or the slot read by K still holds L.l_2.a; the three holders it also
                // captures are not keys.
                val changedDeps = composer.h(scope) or composer.h(context)
                var remembered = composer.K()
                if (changedDeps || remembered === emptyValue) {
                    val action = RefreshBonusesAction(scope, context, isRefreshing, bonusAmount, lastUpdate)
                    composer.f0(action)
                    remembered = action
                }
                val onRefresh = remembered as d3.a_2
                composer.p(false)
                val horizontal = 8f
                val vertical = 0f
                I.g1_2.m(onRefresh, null, false, null, null, PaddingValues(horizontal.dp, vertical.dp, horizontal.dp, vertical.dp),
                        BonusScreenLambdas.refreshButtonContent, composer, 817889280, 382)
                composer.p(false)
            }
            // canApply starts true and only the apply branch can turn it off; the cancel branch
            // does not read it.
            var canApply = true
            composer.p(true)
            // When pendingBonus is above zero only the cancel button is composed; at zero or below
            // only the apply button is.
            if (intValueOf(pendingBonus) > 0) {
                composer.V(2127875288)
                composer.V(-208452153)
                val changedState = composer.f(pendingBonus)
                var remembered = composer.K()
                if (changedState || remembered === emptyValue) {
                    remembered = StateAction(pendingBonus, 3)
                    composer.f0(remembered)
                }
                val onCancel = remembered as d3.a_2
                composer.p(false)
                I.g1_2.k(onCancel, null, false, null, null, null, null,
                        BonusScreenLambdas.cancelBonusButtonContent, composer, 805306368, 510)
                composer.p(false)
            } else {
                composer.V(2128045013)
                // Списание доступно только при актуальном остатке и ненулевом количестве бонусов
                if (isRefreshing.value as Boolean || isStale || (bonusAmount.value as Number).toInt() <= 0) {
                    canApply = false
                }
                composer.V(-208443870)
                val totalValue = total
                // The apply action is rebuilt when total or pendingBonus changes; bonusAmount is
                // captured but is not a key.
                val changedDeps = composer.d(totalValue) or composer.f(pendingBonus)
                var remembered = composer.K()
                if (changedDeps || remembered === emptyValue) {
                    remembered = ApplyBonusesAction(totalValue, bonusAmount, pendingBonus)
                    composer.f0(remembered)
                }
                val onApply = remembered as d3.a_2
                composer.p(false)
                I.g1_2.b(onApply, null, canApply, null,
                        I.C_2.a(e0.N_2.d(4281236786L), e0.v_2.d, 0L, 0L, composer, 12), null, null, null,
                        BonusScreenLambdas.applyBonusButtonContent, composer, 805306368, 490)
                composer.p(false)
            }
            composer.p(false)
        }
        return Q2.q_2.a
    }
}
