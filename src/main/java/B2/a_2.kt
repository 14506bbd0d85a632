// B2.a_2 = merged statics: A painterResource, d Image(painter, ...), w listOf(element)
@file:Suppress("UNCHECKED_CAST")
package B2

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import layouts.runComposable

object a_2 {
    /** The hand-built Filled.ArrowBack, cached by AddressScreenComposables on first use. */
    @JvmField var c: androidx.compose.ui.graphics.vector.ImageVector? = null

    /**
     * painterResource must run inside composition, so the drawable or vector id is resolved
     * through runComposable on the caller's composer.
     */
    @JvmStatic fun A(id: Int, composer: Composer): Painter {
        return runComposable(composer) { painterResource(id) }
    }

    /**
     * Bits 2 to 5 of default force Image's own defaults for modifier, alignment, content scale and
     * alpha, and a null modifier, alignment or scale falls back the same way. For example, default
     * = 32 draws at alpha 1f whatever alpha holds. changed is not read.
     */
    @JvmStatic fun d(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
                     contentScale: ContentScale?, alpha: Float, composer: Composer, changed: Int, default: Int) {
        runComposable(composer) {
            Image(painter, contentDescription,
                if (default and 4 != 0 || modifier == null) Modifier else modifier,
                if (default and 8 != 0 || alignment == null) Alignment.Center else alignment,
                if (default and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale,
                if (default and 32 != 0) 1f else alpha)
        }
    }

    /**
     * Wraps one element in a read-only single-item list.
     */
    @JvmStatic fun <T> w(element: T): List<T> = listOf(element)
}
