// Borrowed name y.d_2: androidx.compose.foundation.shape.RoundedCornerShape.
package y

typealias d_2 = androidx.compose.foundation.shape.RoundedCornerShape
