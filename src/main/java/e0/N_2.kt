// Borrowed name e0.N_2: androidx.compose.ui.graphics ColorKt/RectangleShapeKt (a = RectangleShape, d = Color(argb), y = toArgb); colours as Color.value longs.
package e0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

object N_2 {
    @JvmField val a: Shape = RectangleShape
    /**
     * Takes an ARGB number in the low 32 bits and returns the packed Color.value form the other
     * helpers use.
     */
    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()
    /**
     * Expects the packed Color.value form, not ARGB; for an sRGB colour, y(d(argb)) gives the same
     * ARGB back as an Int.
     */
    @JvmStatic fun y(color: Long): Int = Color(color.toULong()).toArgb()
    @JvmStatic fun y(color: Color): Int = color.toArgb()
}
