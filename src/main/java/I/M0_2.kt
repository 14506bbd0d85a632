// I.M0_2 = material3 IconKt: b = Icon(imageVector, contentDescription, modifier, tint).
package I

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import layouts.runComposable

object M0_2 {
    /**
     * Forwards to material3 Icon. A null modifier becomes Modifier, and bit 3 of default replaces
     * tint with the ambient LocalContentColor instead of unpacking it with colorOf.
     */
    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
          composer: Composer, changed: Int, default: Int) = runComposable(composer) {
        Icon(imageVector, contentDescription, modifier ?: Modifier,
            if (default.bit(3)) LocalContentColor.current else colorOf(tint))
    }
}
