// r.N_2: PaddingValues(start, top, end, bottom) (PaddingValuesImpl constructor).
package r

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object N_2 {
    operator fun invoke(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}
