// Invented name vector.VectorIconBuilder: androidx.compose.ui.graphics.vector.ImageVector.Builder (create = its constructor with default mask, addPath = addPath$default with fill).
package vector

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

object VectorIconBuilder {
    @JvmStatic fun create(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, default: Int
    ): ImageVector.Builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (default and 32 != 0) Color.Unspecified else Color(tintColor.toULong()), BlendMode.SrcIn, autoMirror
    )

    @JvmStatic fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?): ImageVector.Builder =
        builder.addPath(pathData, fill = fill)
}
