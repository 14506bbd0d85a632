/*
 * Fills a lazy list with placeholder rows while the profile loads, each a ProfileSpacerItem given
 * the padding passed at construction.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.Dp

class ProfileSkeletonContent(
    private val padding: Dp
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Adds exactly four spacer rows, all with the same padding.
        scope.items(4) {
            ProfileSpacerItem(padding = padding)
        }
    }
}
