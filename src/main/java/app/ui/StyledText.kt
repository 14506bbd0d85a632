/*
 * Draws a text in one of two forms picked by mode. Mode 0 lays out a row with an I.a0_2.a element
 * driven by highlighted, an 8f spacer and the text. Mode 1 draws only the text, bold when
 * highlighted. The constructor used fixes the mode, and both forms skip drawing through c.P() when
 * the mask's low two bits equal 2 and c.B() is true.
 */
package app.ui

import I.a4
import androidx.compose.ui.text.font.FontWeight

class StyledText :
    Function2<L.p_2, Int, Unit> {

    @JvmField
    val mode: Int
    @JvmField
    val text: String
    @JvmField
    val highlighted: Boolean

    /**
     * Putting text first sets mode 1, the plain text form; the argument order alone tells this
     * constructor apart from the next one.
     */
    constructor(text: String, highlighted: Boolean) {
        this.mode = 1
        this.text = text
        this.highlighted = highlighted
    }

    /**
     * Putting highlighted first sets mode 0, the row form.
     */
    constructor(highlighted: Boolean, text: String) {
        this.mode = 0
        this.highlighted = highlighted
        this.text = text
    }

    override fun invoke(composer: L.p_2, mask: Int) {
        when (mode) {
            0 -> {
                val c = composer
                if ((mask and 0b11) == 0b10 && c.B()) {
                    c.P()
                } else {
                    val verticalAlignment = X.b_2.n
                    val rowPolicy = r.S_2.a(r.j_2.a, verticalAlignment, c, 48)
                    val keyHash = c.P
                    val localMap = c.m()
                    val baseModifier = X.n_2.a
                    val materialized = X.a_2.c(c, baseModifier)
                    val nodeFactory = w0.j_2.b
                    c.Z()
                    if (c.O) {
                        c.l(nodeFactory)
                    } else {
                        c.i0()
                    }
                    L.d_2.U(c, w0.j_2.f, rowPolicy)
                    L.d_2.U(c, w0.j_2.e, localMap)
                    val setKeyHash = w0.j_2.g
                    if (c.O || c.K() != keyHash) {
                        C.j_2.t(keyHash, c, keyHash, setKeyHash)
                    }
                    L.d_2.U(c, w0.j_2.d, materialized)
                    I.a0_2.a(highlighted, null, false, null, c, 48)
                    r.c_2.b(c, androidx.compose.foundation.layout.c_2.o(baseModifier, 8f))
                    a4.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
                    // Closes the row opened by c.Z().
                    c.p(true)
                }
            }

            else -> {
                val c = composer
                if ((mask and 0b11) == 0b10 && c.B()) {
                    c.P()
                } else {
                    // highlighted picks FontWeight.Bold, otherwise FontWeight.Normal.
                    val fontWeight = if (highlighted) FontWeight.Bold else FontWeight.Normal
                    a4.b(text, null, 0L, 0L, fontWeight, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 131038)
                }
            }
        }
    }
}
