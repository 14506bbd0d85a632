// Borrowed name e0.v_2: androidx.compose.ui.graphics.Color statics (b Black, c Gray, d White, b(alpha, c) = copy(alpha)); colours as Color.value longs.
package e0

import androidx.compose.ui.graphics.Color

object v_2 {
    /**
     * Packed Color.value bits, readable from Java as plain longs.
     */
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val c: Long = Color.Gray.value.toLong()
    @JvmField val d: Long = Color.White.value.toLong()
    /**
     * Only alpha changes, and the colour space and RGB channels stay, so b(0.5f, c) is a
     * half-transparent grey.
     */
    @JvmStatic fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    @JvmStatic fun b(alpha: Float, color: Color): Long = color.copy(alpha = alpha).value.toLong()
}
