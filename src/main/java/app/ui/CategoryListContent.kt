package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavHostController

/** The home tiles, one card per tile. */
internal class CategoryListContent(
    private val categories: List<CategoryItem>,
    private val tileHeight: Float,
    private val nav: NavHostController,
    private val onLink: (Any?) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val items = ArrayList(categories)
        scope.items(items.size) { index -> ItemChipContent(index, items, tileHeight, nav, onLink) }
    }
}
