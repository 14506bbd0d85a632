// r.S_2: RowKt (a = rowMeasurePolicy).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package r

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import layouts.runComposable

object S_2 {
    /**
     * rowMeasurePolicy is itself composable, so it needs the caller's composer; runComposable
     * supplies it with 0 as its changed flags and hands back the policy.
     */
    @JvmStatic fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        runComposable(composer) { rowMeasurePolicy(arrangement, alignment) }
}
