// Borrowed name e0.V_2: androidx.compose.ui.graphics.SolidColor (create = its constructor, colour as a Color.value long).
package e0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

object V_2 {
    /**
     * The Long must be a packed Color.value, such as those from v_2 or N_2.d, not an ARGB number.
     */
    @JvmStatic fun create(color: Long): SolidColor = SolidColor(Color(color.toULong()))
}
