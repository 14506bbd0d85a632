// I.t2_2 = material3 RadioButtonKt: a = RadioButton(selected, onClick, modifier, enabled, colors).
package I

import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import layouts.runComposable

object t2_2 {
    /**
     * Forwards to material3 RadioButton. A null onClick makes the button not clickable by itself,
     * leaving selection to an enclosing row, and null colors take RadioButtonDefaults.colors()
     * from the theme.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(selected: Boolean, onClick: (() -> Any?)?, modifier: Modifier?, enabled: Boolean, colors: RadioButtonColors?,
          composer: Composer, changed: Int) = runComposable(composer) {
        RadioButton(selected, onClick as (() -> Unit)?, modifier ?: Modifier, colors = colors ?: RadioButtonDefaults.colors())
    }
}
