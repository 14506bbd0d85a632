// material.ColorPaletteLocals.LOCAL_PALETTE = LocalColorScheme (same as I.l0_2.a).
package material

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

object ColorPaletteLocals {
    /**
     * Reading .current on this inside a composition gives the ColorScheme provided by the nearest
     * enclosing theme.
     */
    @JvmField
    val LOCAL_PALETTE: ProvidableCompositionLocal<ColorScheme> = I.l0_2.a
}
