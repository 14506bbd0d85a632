// Project's own: the cache of the hand-built Filled.Person icon that NavScreenContent fills on first use.
package iconcache

import androidx.compose.ui.graphics.vector.ImageVector

object PersonIcon {
    /**
     * Null until assigned; once stored, the icon is shared by every later reader and not rebuilt.
     */
    @JvmField var cached: ImageVector? = null
}
