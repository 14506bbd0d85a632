/*
 * Content slot for Coil's subcompose image that fills the available space with
 * AccountScreens.AnimatedGradientBox painted with the placeholder brush, whatever the painter
 * state is.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

class ImageLoadingContent(
    private val placeholder: Brush,
    private val variant: Int
) : (SubcomposeAsyncImageScope, AsyncImagePainter.State, Composer, Int) -> Unit {
    override fun invoke(
        scope: SubcomposeAsyncImageScope,
        state: AsyncImagePainter.State,
        composer: Composer,
        changed: Int
    ) {
        // Skips only when bit 128 of changed is set, bit 1 is clear and the composer allows
        // skipping; otherwise the gradient box is emitted again.
        if ((changed and 0x81) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AccountScreens.AnimatedGradientBox(Modifier.fillMaxSize(), placeholder, composer, 6)
        }
    }
}
