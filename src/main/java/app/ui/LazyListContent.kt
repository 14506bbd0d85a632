/*
 * Pairs each element of items with its position and passes three values to the scope's o call: the
 * pair count, a V.a_2 built from that indexed list, and a T.a_2 wrapping a ProductRowContent that
 * receives the indexed list and the other five fields.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope

class LazyListContent(
    @JvmField val items: List<Any?>,
    @JvmField val itemKeyProvider: Function1<Any, Any>,
    @JvmField val filterState: L.a0_2<Boolean>,
    @JvmField val itemContent: Function2<Any, Any, Any>,
    @JvmField val selectedState: L.a0_2<Boolean>,
    @JvmField val onSelect: Function1<Any, Unit>
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        // Items paired with their positions
        val indexedItems = items.withIndex().toList()

        scope.o(
            indexedItems.size,
            V.a_2(1, indexedItems),
            T.a_2(
                -632812321,
                true,
                ProductRowContent(
                    indexedItems,
                    itemKeyProvider,
                    filterState,
                    itemContent,
                    selectedState,
                    onSelect
                )
            )
        )
    }
}
