// Invented name icons.ViewTreeOwners: material-icons getters (clearIcon = Icons.Filled.Clear, searchIcon = Icons.Filled.Search).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

object ViewTreeOwners {
    @JvmStatic fun clearIcon(): ImageVector = Icons.Filled.Clear
    @JvmStatic fun searchIcon(): ImageVector = Icons.Filled.Search
}
