// Invented name graphics.DefaultShapes: androidx.compose.ui.graphics.RectangleShapeKt (RECTANGLE = RectangleShape).
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object DefaultShapes {
    @JvmField val RECTANGLE: Shape = RectangleShape
}
