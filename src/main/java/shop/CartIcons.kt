// Invented name shop.CartIcons: material-icons getters (cart = Icons.Filled.ShoppingCart).
package shop

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.ui.graphics.vector.ImageVector

object CartIcons {
    @JvmStatic fun cart(): ImageVector = Icons.Filled.ShoppingCart
}
