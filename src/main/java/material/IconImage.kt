// material.IconImage.show = material3 Icon(imageVector, contentDescription, modifier, tint) (same as I.M0_2.b).
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object IconImage {
    /**
     * Every argument goes through unchanged, so tint must be a packed Color.value and the
     * composer, changed and default masks must be filled as I.M0_2.b expects.
     */
    @JvmStatic
    fun show(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
             composer: Composer, changed: Int, default: Int) =
        I.M0_2.b(imageVector, contentDescription, modifier, tint, composer, changed, default)
}
