/*
 * Draws one lazy-list item holding a single button followed by a 12f spacer. The button's enabled
 * flag is read from loadingState, and its colors are built from two fixed values and a content
 * color. Its click handler is a DeliveryNoteReporter carrying every field except items. That
 * reporter is rebuilt whenever any of its eight inputs reports a change or c.K() returns the
 * L.l_2.a marker; otherwise it is taken from c.K() as is.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.State
import java.time.LocalDateTime
import kotlin.jvm.internal.Lambda

class OrderCommentContent(
    @JvmField val items: List<Unit>,
    @JvmField val loadingState: State<Boolean>,
    @JvmField val text: String,
    @JvmField val deliveryTime: LocalDateTime?,
    @JvmField val firstState: L.a0_2<Boolean>,
    @JvmField val secondState: L.a0_2<String>,
    @JvmField val onAction: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val orderInfo: PaymentMethod?,
    @JvmField val thirdState: L.a0_2<Int>
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, index: Any?, composer: Any?, mask: Any?): Any? {
        val scope = receiver as LazyItemScope
        val i = (index as Number).toInt()
        val c = composer as L.p_2
        val m = (mask as Number).toInt()
        // Change flags for the item scope and its index
        var dirty = m
        if ((m and 6) == 0) {
            dirty = (if (c.f(scope)) 4 else 2) or m
        }
        if ((m and 0x30) == 0) {
            dirty = dirty or (if (c.d(i)) 32 else 16)
        }
        if ((dirty and 0x93) == 146 && c.B()) {
            c.P()
        } else {
            items[i]
            c.V(2140242987)
            val enabledState = loadingState
            // The button is enabled exactly when loadingState's value is true, and the same state
            // object goes into the reporter as enabledState.
            val btnEnabled = enabledState.value as Boolean
            val defaultPadding = I.C_2.a
            val btnColor = e0.N_2.d(4280175915L)
            val btnDisabledColor = e0.N_2.d(4290624957L)
            val contentColor = e0.v_2.d
            val colors = I.C_2.a(btnColor, contentColor, btnDisabledColor, e0.v_2.b(0.6f, contentColor), c, 0)
            val modifier = androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.a, 0f, 8f, 1),
                50f
            )
            c.V(-208054178)
            // Kotlin's infix or on Booleans does not short-circuit, so all eight checks run on
            // every pass; deliveryTime is checked with c.h instead of c.f.
            val changed = c.f(enabledState) or c.f(text) or c.h(deliveryTime) or c.f(firstState) or
                c.f(secondState) or c.f(onAction) or c.f(orderInfo) or c.f(thirdState)
            var remembered = c.K()
            if (changed || remembered === L.l_2.a) {
                val reporter = DeliveryNoteReporter(
                    text,
                    deliveryTime,
                    onAction,
                    orderInfo,
                    enabledState,
                    firstState,
                    secondState,
                    thirdState
                )
                c.f0(reporter)
                remembered = reporter
            }
            val onClick = remembered as Function0<Unit>
            c.p(false)
            I.g1_2.b(
                onClick, modifier, btnEnabled, null, colors, null, null, null,
                CartContentLambdas.orderButtonContent, c, 805306416, 488
            )
            r.c_2.b(c, androidx.compose.foundation.layout.c_2.e(X.n_2.a, 12f))
            c.p(false)
        }
        return Unit
    }
}
