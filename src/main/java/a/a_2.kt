// Borrowed name a.a_2: material-icons getters (x = Icons.Filled.Delete).
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmStatic fun x(): ImageVector = Icons.Filled.Delete
}
