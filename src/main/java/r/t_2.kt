// r.t_2: ColumnKt (a = columnMeasurePolicy).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package r

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import layouts.runComposable

object t_2 {
    /**
     * Builds the Column measure policy for this arrangement and alignment inside runComposable,
     * using the composer the caller passes in.
     */
    @JvmStatic fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        runComposable(composer) { columnMeasurePolicy(arrangement, alignment) }
}
