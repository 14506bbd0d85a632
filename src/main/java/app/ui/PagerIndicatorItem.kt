/*
 * Composes a list item that holds a banner pager and a row of page dots inside one box built from
 * spacing. The pager takes BannerPageContent over pageCount and pages as its page content. The
 * dots read pagerState.currentPage, so the highlighted dot follows the pager. The top-level
 * function of the same name builds an instance from its parameters and calls c with the current
 * composer.
 */
package app.ui

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Элемент списка с каруселью баннеров и индикатором текущей страницы поверх неё.
 */
class PagerIndicatorItem(
    @JvmField val spacing: Float,
    @JvmField val pagerState: PagerState,
    @JvmField val pageCount: Int,
    @JvmField val pages: List<String>,
) : d3.f_2 {
    override fun c(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as L.p_2
        val changed = (o2 as Number).toInt()
        // 0x11 is 17, so skipping needs bit 16 set and bit 1 clear in changed, plus composer.B()
        // true; the top-level function passes 0, and 0 and 17 is 0, not 16, so the body always
        // runs.
        if ((changed and 0x11) != 16 || !composer.B()) {
            val boxModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a, spacing)
            val boxPolicy = r.o_2.e(X.b_2.h, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = X.a_2.c(composer, boxModifier)
            val factory = w0.j_2.b
            // Two layout nodes are opened, this box and the row below, each via Z then f, e, hash
            // and d; the two p(true) calls at the end close the row first and then the box.
            composer.Z()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.i0()
            }
            val setPolicy = w0.j_2.f
            L.d_2.U(composer, setPolicy, boxPolicy)
            val setLocals = w0.j_2.e
            L.d_2.U(composer, setLocals, boxLocals)
            val setHash = w0.j_2.g
            if (composer.O || composer.K() != boxHash) {
                C.j_2.t(boxHash, composer, boxHash, setHash)
            }
            val setModifier = w0.j_2.d
            L.d_2.U(composer, setModifier, boxMaterialized)
            val fillSize: FillElement = androidx.compose.foundation.layout.c_2.c
            val count = pageCount
            val pageContent = T.b_2.c(379167999, BannerPageContent(count, pages), composer)
            val state = pagerState
            t3.a_2.a(state, fillSize, null, null, 0.0f, null, null, false, null, null, pageContent, composer, 48)
            val arrangement = r.j_2.e
            val verticalAlignment = X.b_2.n
            val bottomAlignment = X.b_2.k
            val modifier = X.n_2.a
            val aligned = androidx.compose.foundation.layout.b_2.a.a(modifier, bottomAlignment)
            val activeSize = 8f
            val rowModifier = androidx.compose.foundation.layout.a_2.m(aligned, 0.0f, 0.0f, 0.0f, activeSize, 7)
            val rowPolicy = r.S_2.a(arrangement, verticalAlignment, composer, 54)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = X.a_2.c(composer, rowModifier)
            composer.Z()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.i0()
            }
            L.d_2.U(composer, setPolicy, rowPolicy)
            L.d_2.U(composer, setLocals, rowLocals)
            if (composer.O || composer.K() != rowHash) {
                C.j_2.t(rowHash, composer, rowHash, setHash)
            }
            L.d_2.U(composer, setModifier, rowMaterialized)
            composer.V(1055296858)
            var index = 0
            // Точка текущей страницы крупнее и непрозрачная
            while (index < count) {
                // currentPage is wrapped by count as the page URLs are, so currentPage 4 with
                // count 3 highlights dot 1; with count 0 the loop never runs, so no modulo by zero
                // happens here.
                val selected = state.currentPage % count == index
                val dot = androidx.compose.foundation.layout.c_2.k(
                        androidx.compose.foundation.layout.a_2.j(modifier, 4f),
                        if (selected) activeSize else 6f)
                val color = if (selected) e0.v_2.d else e0.v_2.b(0.5f, e0.v_2.d)
                // CornerSize(50) is 50 percent of the size on all four corners, which rounds each
                // dot fully.
                val corner = CornerSize(50)
                r.o_2.a(androidx.compose.foundation.a_2.b(dot, color, RoundedCornerShape(corner, corner, corner, corner)), composer, 0)
                index++
            }
            // This closes the V(1055296858) group around the dots before the two nodes are closed.
            composer.p(false)
            composer.p(true)
            composer.p(true)
        } else {
            composer.P()
        }
        return Q2.q_2.a
    }
}

/** The carousel as a list item: a box of height [progress] with the pages of [halfStrokeWidth]. */
@androidx.compose.runtime.Composable
@Suppress("UNCHECKED_CAST")
fun PagerIndicatorItem(progress: Float, borderOnColor: PagerState, pageCount: Int, halfStrokeWidth: List<Any>) {
    // halfStrokeWidth is cast to List<String> unchecked, so its elements must be strings; a
    // non-string entry fails only when BannerPageContent reads it as a URL.
    PagerIndicatorItem(spacing = progress, pagerState = borderOnColor, pageCount = pageCount, pages = halfStrokeWidth as List<String>)
        .c(null, androidx.compose.runtime.currentComposer, 0)
}

