// Project's own: the cache of the hand-built Filled.MoreVert icon that NavScreenContent fills on first use.
package navigation

import androidx.compose.ui.graphics.vector.ImageVector

object PendingNav {
    @JvmField var moreVertIcon: ImageVector? = null
}
