/*
 * Adds four blank elevated cards to a lazy list as placeholders, each as tall as the given tile
 * height.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The tiles' places while they load: four blank cards of the tile height. */
class SpacingContent(private val tileHeight: Float) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(4) {
            // tileHeight is read as a dp count, so 120f gives 120 dp cards; the empty content
            // block leaves each Surface blank, tinted only by its tonal elevation.
            Surface(Modifier.fillMaxWidth().height(tileHeight.dp), RoundedCornerShape(16.dp), tonalElevation = 1.dp) {}
        }
    }
}
