/*
 * Composable lambdas invoked with one value plus the Composer: kind 0 treats the value as a URL
 * string and passes it to AccountScreens.HeroImage with crop scaling and a zero-radius shape,
 * using owner as the Modifier; other kinds pass owner as the click callback together with
 * AppComposables.iconButtonContent.
 */
package app.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

// Composable lambdas: kind 0 shows the image at a URL, any other kind the top bar's icon button.
class ComposeLambda(private val kind: Int, private val owner: Any) : (Any, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val url = value as String
                var flags = changed
                // If the caller left the URL's change bits unset, the composer decides: 4 when the
                // URL changed, 2 when it did not.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(url)) 4 else 2)
                }
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val shape = RoundedCornerShape(0)
                    // flags and 0xe forwards the URL's change bits to HeroImage.
                    AccountScreens.HeroImage(url, owner as Modifier, ContentScale.Crop, shape, null, composer, (flags and 0xe) or 0x6180, 0)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    I.g1_2.m(owner as () -> Unit, null, false, null, null, null, AppComposables.iconButtonContent, composer, 805306368, 510)
                }
            }
        }
    }
}
