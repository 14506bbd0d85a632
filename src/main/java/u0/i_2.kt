// Borrowed name u0.i_2: androidx.compose.ui.layout.ContentScale constants (a Crop, b Fit).
package u0

import androidx.compose.ui.layout.ContentScale

object i_2 {
    @JvmField val a: ContentScale = ContentScale.Crop
    @JvmField val b: ContentScale = ContentScale.Fit
}
