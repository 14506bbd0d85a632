// Borrowed name y.c_2: androidx.compose.foundation.shape PercentCornerSize (private), made by CornerSize(percent).
package y

import androidx.compose.foundation.shape.CornerSize

fun c_2(percent: Int): CornerSize = CornerSize(percent)
