// I.q2_2 = material3 ProgressIndicatorKt: a = CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap).
package I

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import layouts.runComposable

object q2_2 {
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int,
          composer: Composer, changed: Int, default: Int) = runComposable(composer) {
        // Bits 1 to 4 of default select ProgressIndicatorDefaults for colour, stroke width, track
        // colour and cap. Otherwise colours are unpacked with colorOf, the stroke width is read as
        // dp, and strokeCap maps 1 to Round, 2 to Square and anything else to Butt. For example,
        // default = 0 with strokeCap 7 draws butt ends.
        CircularProgressIndicator(modifier ?: Modifier,
            if (default.bit(1)) ProgressIndicatorDefaults.circularColor else colorOf(color),
            if (default.bit(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
            if (default.bit(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else colorOf(trackColor),
            if (default.bit(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
            else when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt })
    }
}
