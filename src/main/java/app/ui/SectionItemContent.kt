/*
 * Item lambda for a lazy list that draws either the bonus screen's title or a divider, chosen by
 * the kind fixed at construction.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import layouts.runComposable

/** The bonus list's header (kind 1: the title) or the divider after its entries (kind 0). */
class SectionItemContent(private val items: List<*>, private val data: BonusScreenData, private val kind: Int) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * Neither the item index nor the scope is consulted, so every item drawn by one instance looks
     * the same.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = runComposable(composer) {
        // Any kind other than 1, not just 0, draws the divider.
        if (kind == 1) Text(data.title, style = MaterialTheme.typography.titleLarge) else HorizontalDivider()
    }
}
