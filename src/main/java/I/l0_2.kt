// I.l0_2.a = LocalColorScheme: in material3 1.5 the theme's ColorScheme, read through MaterialTheme.LocalMaterialTheme.
package I

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object l0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<ColorScheme> =
        compositionLocalWithComputedDefaultOf { MaterialTheme.LocalMaterialTheme.currentValue.colorScheme }
}
