// Invented name icons.NavigationIcons: material-icons getters (backArrow = Icons.Filled.ArrowBack).
@file:Suppress("DEPRECATION")
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object NavigationIcons {
    @JvmStatic fun backArrow(): ImageVector = Icons.Filled.ArrowBack

    /** Project's own: the cache of the hand-built Filled.Person icon (NavScreenContent). */
    @JvmField var personIcon: ImageVector? = null
}
