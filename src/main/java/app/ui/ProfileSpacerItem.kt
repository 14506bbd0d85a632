/*
 * Draws one grey rounded bar as a loading placeholder, sized by the caller's padding and a fixed
 * height.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A row of the profile's loading skeleton (ProfileSkeletonContent draws four). */
@Composable
fun ProfileSpacerItem(padding: Dp) {
    // Padding comes before height and background, so the 48 dp grey fill sits inside the padding
    // and does not cover it; the bar spans the full width less twice the padding.
    Box(
        Modifier.fillMaxWidth().padding(padding).height(48.dp)
            .background(Color.Gray.copy(alpha = 0.2f), RoundedCornerShape(8.dp))
    )
}
