// I.j4.a = LocalTypography: in material3 1.5 the theme's Typography, read through MaterialTheme.LocalMaterialTheme.
package I

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object j4 {
    /**
     * Without a provider, each read computes the current MaterialTheme's typography, so the local
     * follows the theme and needs no separate provider.
     */
    @JvmField
    val a: ProvidableCompositionLocal<Typography> =
        compositionLocalWithComputedDefaultOf { MaterialTheme.LocalMaterialTheme.currentValue.typography }
}
