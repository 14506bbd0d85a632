// vector.VectorIconBuilder: ImageVector.Builder, the same members as k0.e_2 (addPath = k0.e_2.a).
package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode

/**
 * Gives readable names to two k0.e_2 members, forwarding the arguments unchanged and returning
 * their results.
 */
object VectorIconBuilder {
    /**
     * The tint colour travels as a Long and the blend mode as an Int, and `default` goes to
     * k0.e_2.create as given.
     */
    @JvmStatic fun create(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, default: Int
    ): ImageVector.Builder = k0.e_2.create(
        name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, default
    )

    /**
     * Returns whatever builder k0.e_2.a returns. `fill` may be null.
     */
    @JvmStatic fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?): ImageVector.Builder =
        k0.e_2.a(builder, pathData, fill)
}
