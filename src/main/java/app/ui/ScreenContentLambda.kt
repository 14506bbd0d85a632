/*
 * Bundles four Compose content bodies behind one Function2, and kind selects the body while extra
 * and target supply its inputs. Kind 0 installs SystemBarsEffect and draws MainContent inside a
 * full-size box. While a remembered flag stays true it also adds a splash overlay, and it copies a
 * screen intent extra into MainActivity.pendingScreen. Kind 1 only stores its two arguments into
 * the target and extra states. Kind 2 lays out one cart line with thumbnail, name, quantity times
 * price, unit price and line total, and the last kind shows a title above a card line.
 */
package app.ui

import I.a4
import I.i4
import I.j4
import android.view.View
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.font.FontWeight
import com.example.petstoreapp2.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * extra and target are untyped and each branch casts them to what it needs, so a pair that does
 * not match the kind throws ClassCastException at the cast.
 */
class ScreenContentLambda(val kind: Int, val extra: Any?, val target: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * The only typed constructor fixes kind to 1, so invoke writes an Int into target and a Long
     * into extra.
     */
    constructor(target: L.a0_2<Int>, extra: L.a0_2<Long>) : this(1, extra, target)

    /**
     * For kind 0, kind 2 and the last kind, p1 is the composer and p2 the changed flags; for kind
     * 1 they are two numbers.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val unit = Unit
                val composer = p1 as L.p_2
                val changed = (p2 as Number).toInt()
                val empty = L.l_2.a
                // When the low two bits of changed equal 0b0010 and B() returns true, only P()
                // runs and nothing below is emitted.
                if ((changed and 0b0011) == 0b0010 && composer.B()) {
                    composer.P()
                } else {
                    val view = composer.k(AndroidCompositionLocals_androidKt.f) as View
                    val theme = target as L.a0_2<*>
                    // isLight is true only when the theme state holds Z1.m_2.LIGHT; any other
                    // Z1.m_2 value counts as not light.
                    val isLight = theme.value as Z1.m_2 == Z1.m_2.LIGHT
                    val colorScheme = I.l0_2.a
                    val barColor = e0.N_2.y((composer.k(colorScheme) as I.j0_2).p)
                    composer.V(-1131470432)
                    // Using or rather than || evaluates all three checks on every pass, so h, d
                    // and g are each called even when an earlier one already reports a change.
                    val effectChanged = composer.h(view) or composer.d(barColor) or composer.g(isLight)
                    var effect = composer.K()
                    // The effect is rebuilt and stored with f0 when any input changed or K()
                    // returned the sentinel; otherwise the stored instance is reused.
                    if (effectChanged || effect === empty) {
                        effect = SystemBarsEffect(view, barColor, isLight)
                        composer.f0(effect)
                    }
                    composer.p(false)
                    L.d_2.h(effect as () -> Unit, composer)

                    composer.V(-1131445002)
                    var splashState = composer.K()
                    // splashState is created only when K() returns the sentinel, so later passes
                    // keep the same object and its current value.
                    if (splashState === empty) {
                        splashState = L.d_2.M(true, L.U_2.i)
                        composer.f0(splashState)
                    }
                    val splashVisible = splashState as L.a0_2<Boolean>
                    var hideSplash = C.j_2.j(composer, false, -1131442639)
                    // Only one SplashDelayEffect is built, when the sentinel is returned, and it
                    // holds the same splashVisible object that decides whether the overlay is
                    // drawn below.
                    if (hideSplash === empty) {
                        hideSplash = SplashDelayEffect(splashVisible)
                        composer.f0(hideSplash)
                    }
                    composer.p(false)
                    L.d_2.f(composer, hideSplash as suspend CoroutineScope.() -> Unit, unit)

                    // Outer full-size box holding the screen content
                    val modifier = X.n_2.a
                    // fill and X.b_2.d feed the outer box; setPolicy, setLocals, setKey and
                    // setModifier are reused for the splash box further down.
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    val boxPolicy = r.o_2.e(X.b_2.d, false)
                    val runtime = composer.P
                    val locals = composer.m()
                    val boxModifier = X.a_2.c(composer, fill)
                    val adapter = w0.j_2.b
                    // Each Z() is followed by l(adapter) when O is true, otherwise by i0(), and is
                    // closed later by a p(true): the outer one by the last p(true) of the branch,
                    // the splash one by the p(true) inside the if.
                    composer.Z()
                    if (composer.O) {
                        composer.l(adapter)
                    } else {
                        composer.i0()
                    }
                    val setPolicy = w0.j_2.f
                    L.d_2.U(composer, setPolicy, boxPolicy)
                    val setLocals = w0.j_2.e
                    L.d_2.U(composer, setLocals, locals)
                    val setKey = w0.j_2.g
                    // C.j_2.t runs only when O is true or K() differs from runtime, so an
                    // unchanged runtime skips it.
                    if (composer.O || composer.K() != runtime) {
                        C.j_2.t(runtime, composer, runtime, setKey)
                    }
                    val setModifier = w0.j_2.d
                    L.d_2.U(composer, setModifier, boxModifier)
                    // MainContent is emitted before the overlay check, so the splash box, when
                    // present, comes after it inside the same outer box.
                    MainContent(0, composer)
                    composer.V(-1284843307)
                    // V(-1284843307) and its p(false) run on every pass, but the overlay between
                    // them is emitted only while splashVisible.value is true.
                    if (splashVisible.value) {
                        // Splash overlay with the centered image
                        val splashModifier = androidx.compose.foundation.a_2.b(fill, (composer.k(colorScheme) as I.j0_2).n, e0.N_2.a)
                        val splashPolicy = r.o_2.e(X.b_2.h, false)
                        val runtime2 = composer.P
                        val locals2 = composer.m()
                        val splashBoxModifier = X.a_2.c(composer, splashModifier)
                        composer.Z()
                        if (composer.O) {
                            composer.l(adapter)
                        } else {
                            composer.i0()
                        }
                        L.d_2.U(composer, setPolicy, splashPolicy)
                        L.d_2.U(composer, setLocals, locals2)
                        if (composer.O || composer.K() != runtime2) {
                            C.j_2.t(runtime2, composer, runtime2, setKey)
                        }
                        L.d_2.U(composer, setModifier, splashBoxModifier)
                        // The image gets c_2.k(modifier, 160f), built from the plain modifier,
                        // while the filled splashModifier goes only to the surrounding box.
                        B2.a_2.d(B2.a_2.A(2130968611, composer), null,
                            androidx.compose.foundation.layout.c_2.k(modifier, 160f),
                            null, null, 0.0f, composer, 432, 0b01111000)
                        composer.p(true)
                    }
                    // p(false) closes the group opened by V(-1284843307) whether or not the
                    // overlay ran, and p(true) then closes the outer box.
                    composer.p(false)
                    composer.p(true)
                    // This runs on every pass that is not skipped. A present "screen" extra
                    // overwrites MainActivity.pendingScreen, while a null intent or missing extra
                    // leaves the previous value.
                    val intent = (extra as MainActivity).intent
                    if (intent != null) {
                        val name = intent.getStringExtra("screen")
                        if (name != null) {
                            MainActivity.pendingScreen = name
                        }
                    }
                }
                return unit
            }
            1 -> {
                // Kind 1 composes nothing: invoke(48, 7L), for example, sets target to 48 and
                // extra to 7, and a non-Number argument fails at the cast.
                val sizePx = (p1 as Number).toInt()
                val quote = (p2 as Number).toLong()
                (target as L.a0_2<Int>).value = sizePx
                (extra as L.a0_2<Long>).value = quote
                return Unit
            }
            2 -> {
                val composer = p1 as L.p_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0b0011) == 0b0010 && composer.B()) {
                    composer.P()
                } else {
                    val modifier = X.n_2.a
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    // The value 12f is reused for the row padding, the gap after the thumbnail and
                    // the spacing of the price row.
                    val spacing = 12f
                    val padded = androidx.compose.foundation.layout.a_2.j(fillWidth, spacing)
                    val arrangement = X.b_2.n
                    val line = extra as CartLine
                    // callback is only passed on to ItemThumbnail; this branch never calls it.
                    val callback = target as Function1<*, *>
                    val row = r.S_2.a(r.j_2.a, arrangement, composer, 48)
                    val runtime = composer.P
                    val locals = composer.m()
                    val rowModifier = X.a_2.c(composer, padded)
                    val adapter = w0.j_2.b
                    // This branch opens four nested groups with Z(): the row, the text column, the
                    // price row and the totals column. The four p(true) calls at the end close
                    // them from the innermost outward.
                    composer.Z()
                    if (composer.O) {
                        composer.l(adapter)
                    } else {
                        composer.i0()
                    }
                    val setPolicy = w0.j_2.f
                    L.d_2.U(composer, setPolicy, row)
                    val setLocals = w0.j_2.e
                    L.d_2.U(composer, setLocals, locals)
                    val setKey = w0.j_2.g
                    if (composer.O || composer.K() != runtime) {
                        C.j_2.t(runtime, composer, runtime, setKey)
                    }
                    val setModifier = w0.j_2.d
                    L.d_2.U(composer, setModifier, rowModifier)
                    val rowScope = r.U_2.a
                    val name = line.name
                    val qty = line.qty
                    val price = line.price
                    // The thumbnail receives only the name and the callback; quantity and price
                    // appear in the text column.
                    ItemThumbnail(name, callback, 0.0f, composer, 0)
                    r.c_2.b(composer, androidx.compose.foundation.layout.c_2.o(modifier, spacing))
                    val column = r.U_2.a(rowScope, modifier)
                    val vertical = r.j_2.c
                    val flow = r.t_2.a(vertical, X.b_2.p, composer, 0)
                    val runtime2 = composer.P
                    val locals2 = composer.m()
                    val columnModifier = X.a_2.c(composer, column)
                    composer.Z()
                    if (composer.O) {
                        composer.l(adapter)
                    } else {
                        composer.i0()
                    }
                    L.d_2.U(composer, setPolicy, flow)
                    L.d_2.U(composer, setLocals, locals2)
                    if (composer.O || composer.K() != runtime2) {
                        C.j_2.t(runtime2, composer, runtime2, setKey)
                    }
                    L.d_2.U(composer, setModifier, columnModifier)
                    a4.b(line.name, null, 0L, E3.l_2.z(14), null, 0L, 0L, 0, false, 2, 0, null, composer, 3072, 3072, 122870)
                    r.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, 6f))
                    val column2 = r.S_2.a(r.j_2.g(spacing), arrangement, composer, 54)
                    val runtime3 = composer.P
                    val locals3 = composer.m()
                    val priceRowModifier = X.a_2.c(composer, fillWidth)
                    composer.Z()
                    if (composer.O) {
                        composer.l(adapter)
                    } else {
                        composer.i0()
                    }
                    L.d_2.U(composer, setPolicy, column2)
                    L.d_2.U(composer, setLocals, locals3)
                    if (composer.O || composer.K() != runtime3) {
                        C.j_2.t(runtime3, composer, runtime3, setKey)
                    }
                    L.d_2.U(composer, setModifier, priceRowModifier)
                    // For qty 3 and price 150 this builds the text 3 × 150 ₽.
                    val format2 = StringBuilder().append(qty).append(" × ").append(price).append(" ₽").toString()
                    a4.b(format2, null, 0L, E3.l_2.z(14), null, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062)
                    // The spacer between the price text and the totals column uses
                    // r.U_2.a(rowScope, modifier), the same call that built the text column's
                    // modifier.
                    r.c_2.b(composer, r.U_2.a(rowScope, modifier))
                    val column3 = r.t_2.a(vertical, X.b_2.r, composer, 48)
                    val runtime4 = composer.P
                    val locals4 = composer.m()
                    val totalsModifier = X.a_2.c(composer, modifier)
                    composer.Z()
                    if (composer.O) {
                        composer.l(adapter)
                    } else {
                        composer.i0()
                    }
                    L.d_2.U(composer, setPolicy, column3)
                    L.d_2.U(composer, setLocals, locals4)
                    if (composer.O || composer.K() != runtime4) {
                        C.j_2.t(runtime4, composer, runtime4, setKey)
                    }
                    L.d_2.U(composer, setModifier, totalsModifier)
                    a4.b("$price ₽ за шт.", null, 0L, E3.l_2.z(12), null, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062)
                    // With qty 3 and price 150, the totals column shows 150 ₽ за шт. and then 450
                    // ₽, computed as price * qty.
                    val format3 = StringBuilder().append(price * qty).append(" ₽").toString()
                    a4.b(format3, null, 0L, E3.l_2.z(16), FontWeight.SemiBold, 0L, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030)
                    composer.p(true)
                    composer.p(true)
                    composer.p(true)
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                val composer = p1 as L.p_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0b0011) == 0b0010 && composer.B()) {
                    composer.P()
                } else {
                    // The last kind handles every kind other than 0, 1 and 2, and treats extra as
                    // the title and target as the card string.
                    val title = extra as String
                    val card = target as String
                    val root = X.n_2.a
                    val column4 = r.t_2.a(r.j_2.c, X.b_2.p, composer, 0)
                    val runtime5 = composer.P
                    val locals = composer.m()
                    val mod = X.a_2.c(composer, root)
                    val ad = w0.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(ad)
                    } else {
                        composer.i0()
                    }
                    L.d_2.U(composer, w0.j_2.f, column4)
                    L.d_2.U(composer, w0.j_2.e, locals)
                    val setKey = w0.j_2.g
                    if (composer.O || composer.K() != runtime5) {
                        C.j_2.t(runtime5, composer, runtime5, setKey)
                    }
                    L.d_2.U(composer, w0.j_2.d, mod)
                    val typography = j4.a
                    // Both text lines read their style from the same i4 value: field h for the
                    // title and field l for the card line.
                    val style = (composer.k(typography) as i4).h
                    a4.b(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, style, composer, 0, 0, 65534)
                    // For a card value of 1234, the second line reads Карта: 1234.
                    val format4 = "Карта: " + card
                    val cardStyle = (composer.k(typography) as i4).l
                    a4.b(format4, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, cardStyle, composer, 0, 0, 65534)
                    // This branch opens only one Z() group, so a single p(true) closes it.
                    composer.p(true)
                }
                return Unit
            }
        }
    }
}
