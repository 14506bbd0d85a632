/*
 * Fills a lazy grid with one cell per entry of items, passing the list and cell index to
 * ItemKeyLambda for keys and to ItemContentLambda for content. The variant picks which arguments
 * those helpers receive.
 */
package app.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import app.state.ItemKeyLambda

/** Слот-лямбда для [androidx.compose.foundation.lazy.grid.LazyGridScope.items]. */
class GridItemsBuilder(
    private val items: List<Any?>,
    private val itemContent: (Any?) -> Unit,
    private val variant: Int
) : (LazyGridScope) -> Unit {

    override fun invoke(scope: LazyGridScope) {
        // Variant 0 passes 18 and 0; every other value, negatives included, takes the else branch
        // with 25 and 2.
        when (variant) {
            0 -> scope.items(
                count = items.size,
                key = ItemKeyLambda(18, items),
                itemContent = { ItemContentLambda(items, itemContent, 0)(this, it, currentComposer, 0) }
            )

            else -> scope.items(
                count = items.size,
                key = ItemKeyLambda(25, items),
                itemContent = { ItemContentLambda(items, itemContent, 2)(this, it, currentComposer, 0) }
            )
        }
    }

}
