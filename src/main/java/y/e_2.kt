// Borrowed name y.e_2: androidx.compose.foundation.shape.RoundedCornerShapeKt (a = RoundedCornerShape(percent)).
package y

import androidx.compose.foundation.shape.RoundedCornerShape

object e_2 {
    @JvmStatic fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
