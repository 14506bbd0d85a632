/*
 * Composes one page of a banner carousel. The page index is wrapped by pageCount to pick a URL
 * from urls. When l3.e_2.m0 returns true for that URL, only a filled background box is drawn.
 * Otherwise a full-size box is built as a layout node, and UrlImage is placed in it with that URL.
 * PagerIndicatorItem passes an instance of this class to the pager as its page content.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

/**
 * Содержимое страницы карусели баннеров: пустой фон для пустого адреса, иначе картинка баннера.
 */
class BannerPageContent(
    @JvmField val pageCount: Int,
    @JvmField val urls: List<String>,
) : d3.g_2 {
    override fun i(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val page = (o1 as Number).toInt()
        val composer = o2 as L.p_2
        (o3 as Number).toInt()
        // pageCount must be non-zero and urls must hold at least pageCount entries; for example
        // page 7 with pageCount 3 reads urls[1], so pages past the end of the list cycle back to
        // its start.
        val url = urls[page % pageCount]
        if (l3.e_2.m0(url)) {
            composer.V(-1647589425)
            r.o_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                    (composer.k(I.l0_2.a) as I.j0_2).r, e0.N_2.a), composer, 0)
            composer.p(false)
        } else {
            composer.V(-1647280169)
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            val request = coil.request.ImageRequest.Builder(context)
            request.data(url)
            request.crossfade(true)
            request.listener(BannerImageListener(url, 0))
            request.build()
            val fillSize: FillElement = androidx.compose.foundation.layout.c_2.c
            val boxPolicy = r.o_2.e(X.b_2.h, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxModifier = X.a_2.c(composer, fillSize)
            val factory = w0.j_2.b
            // From here to the U call with w0.j_2.d, the steps follow the same fixed order used
            // for every layout node in these files; the t call runs only when composer.O is true
            // or the value read by K differs from boxHash.
            composer.Z()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.i0()
            }
            L.d_2.U(composer, w0.j_2.f, boxPolicy)
            L.d_2.U(composer, w0.j_2.e, boxLocals)
            val setHash = w0.j_2.g
            if (composer.O || composer.K() != boxHash) {
                C.j_2.t(boxHash, composer, boxHash, setHash)
            }
            L.d_2.U(composer, w0.j_2.d, boxModifier)
            // A zero-percent corner size gives a plain rectangle, and ContentScale.Fit keeps the
            // whole image visible at its aspect ratio.
            val shape = RoundedCornerShape(0)
            UrlImage(url, androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.a),
                    ContentScale.Fit, shape, null, composer, 25008, 0)
            // p(true) closes the node opened by Z above, and only then does p(false) close the
            // group opened by V(-1647280169), keeping the nesting matched.
            composer.p(true)
            composer.p(false)
        }
        return Q2.q_2.a
    }
}
