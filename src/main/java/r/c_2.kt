// r.c_2: SpacerKt (b = Spacer(modifier)).
package r

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import layouts.runComposable

object c_2 {
    /**
     * Spacer draws nothing, and its size comes entirely from the modifier, so a modifier with no
     * size gives a zero-size gap.
     */
    @JvmStatic fun b(composer: Composer, modifier: Modifier) = runComposable(composer) { Spacer(modifier) }
}
