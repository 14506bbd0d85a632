// layouts.BoxHelper: Box(modifier) with an explicit composer.
package layouts

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object BoxHelper {
    /**
     * Draws an empty Box that has only the modifier; runComposable calls it with 0 as its changed
     * flags.
     */
    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = runComposable(composer) { Box(modifier) }
}
