// graphics.ColorValues: androidx.compose.ui.graphics.Color constants as Color.value longs (BLACK Black, TINT White).
package graphics

import androidx.compose.ui.graphics.Color

object ColorValues {
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    /**
     * Holds White's packed value; both fields turn back into colours with Color(x.toULong()).
     */
    @JvmField val TINT: Long = Color.White.value.toLong()
}
