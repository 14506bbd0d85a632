/*
 * Renders a category panel: when loading is false it shows spacing content sized by tileWidth;
 * otherwise it builds four category items from categoryState and shows them in a list.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun CategoryPanelContent(loading: Boolean, tileWidth: Float, selectedCategories: x1.B_2, context: (Any?) -> Unit, categoryState: L.a0_2<Map<Int, MainTile>>) {
    if (!loading) {
        E3.l_2.c(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, 12), verticalArrangement = r.j_2.g(10), contentPadding = androidx.compose.foundation.layout.a_2.d(0f, 16, 7), content = remember(tileWidth) { app.ui.SpacingContent(tileWidth) })
    } else {
        // Keys 1 to 4 are read in order, so the list always has four entries; a missing key gives
        // a placeholder with an empty label, no item, no filter and a false flag.
        val categories = (1..4).map { index ->
            val item = categoryState.value[index]
            // Example: e null, f "x", g null gives CategoryFilter("", "x", empty set), while g "y"
            // alone gives CategoryFilter("", null, {"y"}).
            if (item != null) {
                // A filter is attached only when at least one of its fields is non-blank.
                val filter = if (!item.e.isNullOrBlank() || !item.f.isNullOrBlank() || !item.g.isNullOrBlank()) CategoryFilter(item.e.orEmpty(), item.f, item.g?.let { setOf(it) } ?: emptySet()) else null
                CategoryItem(index, item.b, item, filter, index == 2 || index == 4)
            }
            else CategoryItem(index, "", null, null, false)
        }
        E3.l_2.c(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, 12), verticalArrangement = r.j_2.g(10), contentPadding = androidx.compose.foundation.layout.a_2.d(0f, 16, 7), content = remember(categories, tileWidth, selectedCategories, context) { app.ui.CategoryListContent(categories, tileWidth, selectedCategories, context) })
    }
}
