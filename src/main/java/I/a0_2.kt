// I.a0_2 = material3 CheckboxKt: a = Checkbox(checked, onCheckedChange, enabled, colors).
package I

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composer
import layouts.runComposable

object a0_2 {
    /**
     * Forwards to material3 Checkbox. A null onCheckedChange leaves the box not clickable on its
     * own, and null colors take CheckboxDefaults.colors() from the theme.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(checked: Boolean, onCheckedChange: ((Boolean) -> Any?)?, enabled: Boolean, colors: CheckboxColors?,
          composer: Composer, changed: Int) = runComposable(composer) {
        Checkbox(checked, onCheckedChange as ((Boolean) -> Unit)?, colors = colors ?: CheckboxDefaults.colors())
    }
}
