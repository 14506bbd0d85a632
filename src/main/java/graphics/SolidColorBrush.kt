// graphics.SolidColorBrush: androidx.compose.ui.graphics.SolidColor (create = its constructor, colour as a Color.value long).
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

object SolidColorBrush {
    /**
     * Reads the Long as packed Color.value bits, not ARGB, so passing an ARGB number gives a
     * different colour.
     */
    @JvmStatic fun create(color: Long): SolidColor = SolidColor(Color(color.toULong()))
}
