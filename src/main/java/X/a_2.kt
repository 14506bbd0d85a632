// X.a_2: androidx.compose.ui.ComposedModifierKt (c = materializeModifier, via materialize).
package X

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object a_2 {
    /**
     * Resolves the composed parts of modifier against this composer, so factory-made modifiers
     * become concrete before use.
     */
    @JvmStatic fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
