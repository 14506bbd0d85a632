// androidx.compose.foundation.layout.a_2: PaddingKt and AspectRatioKt (d PaddingValues$default, e aspectRatio, i/j/k padding, l/m padding$default).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    /**
     * Only start and bottom are set; top and end stay 0.dp. Bit 1 zeroes start and bit 8 zeroes
     * bottom, so d(8f, 16, 8) gives start 8.dp and bottom 0.dp.
     */
    @JvmStatic fun d(start: Float, bottom: Int, mask: Int): PaddingValues =
        PaddingValues(start = if (mask and 1 != 0) 0.dp else start.dp, bottom = if (mask and 8 != 0) 0.dp else bottom.dp)
    /**
     * Always 16:9, width over height about 1.78, so a box 320 dp wide gets 180 dp tall.
     */
    @JvmStatic fun e(modifier: Modifier): Modifier = modifier.aspectRatio(16f / 9f)
    @JvmStatic fun i(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
    /**
     * The Float and Int overloads both pad every side by the same dp.
     */
    @JvmStatic fun j(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun j(modifier: Modifier, all: Int): Modifier = modifier.padding(all.dp)
    @JvmStatic fun k(modifier: Modifier, horizontal: Int, vertical: Int): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    /**
     * Bits 1 and 2 zero horizontal and vertical: l(m, 16f, 8f, 2) pads 16 dp left and right and
     * nothing top and bottom.
     */
    @JvmStatic fun l(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)
    /**
     * Bits 1, 2, 4 and 8 zero start, top, end and bottom in that order; mask 5 keeps only top and
     * bottom.
     */
    @JvmStatic fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp)
}
