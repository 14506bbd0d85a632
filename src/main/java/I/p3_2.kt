// I.p3_2 = material3 SurfaceKt: a = Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content).
package I

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import layouts.runComposable

object p3_2 {
    /**
     * Kotlin overload with material3's defaults. Elevations are plain floats turned into dp, and
     * contentColor defaults to the colour that contrasts with the chosen surface colour.
     */
    @Composable
    fun a(modifier: Modifier = Modifier, shape: Shape = RectangleShape, color: Color = MaterialTheme.colorScheme.surface,
          contentColor: Color = contentColorFor(color), tonalElevation: Float = 0f, shadowElevation: Float = 0f,
          content: @Composable () -> Unit) =
        Surface(modifier, shape, color, contentColor, tonalElevation.dp, shadowElevation.dp, content = content)

    /**
     * Bit 2 of default takes the theme's surface colour, bit 3 derives the content colour, and
     * bits 4 and 5 zero the tonal and shadow elevation. tonalElevation accepts any Number, so an
     * Int 3 or a Double 3.0 both give 3.dp.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Number, shadowElevation: Float,
          content: (Composer, Int) -> Any?, composer: Composer, changed: Int, default: Int) = runComposable(composer) {
        val surface = if (default.bit(2)) MaterialTheme.colorScheme.surface else colorOf(color)
        // The content colour is derived from the already resolved surface, so a given surface
        // colour still gets a matching default content colour.
        Surface(modifier ?: Modifier, shape ?: RectangleShape, surface,
            if (default.bit(3)) contentColorFor(surface) else colorOf(contentColor),
            if (default.bit(4)) 0.dp else tonalElevation.toFloat().dp,
            if (default.bit(5)) 0.dp else shadowElevation.dp, content = compose.Unchecked.cast<@Composable () -> Unit>(content))
    }
}
