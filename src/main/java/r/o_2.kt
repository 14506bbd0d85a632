// r.o_2: BoxKt (e = maybeCachedBoxMeasurePolicy, a = Box(modifier)).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package r

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import layouts.runComposable

object o_2 {
    /**
     * Passes the alignment and flag straight to Compose's Box measure-policy lookup. The
     * file-level suppression is what allows that call from here.
     */
    @JvmStatic fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    /**
     * Composes a Box with no content and only the modifier, through runComposable and the caller's
     * composer. Every other Box argument keeps its default.
     */
    @JvmStatic fun a(modifier: Modifier, composer: Composer, changed: Int) = runComposable(composer) { Box(modifier) }
}
