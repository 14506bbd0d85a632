package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.remember

@Composable
fun ProductRowContent(index: Int, categoryItems: List<IndexedValue<Any?>>, onCategoryItemClick: (Int) -> Unit, selectedCategories: L.a0_2<MutableSet<Int>>, showCartSnack: (Int, Boolean) -> Unit, itemQty: L.a0_2<MutableMap<Int, Int>>, snapToPageIndex: (Int) -> Unit) {
    // index must be within categoryItems, and entry.value must be a String, or these lines throw.
    val entry = categoryItems[index]
    val categoryId = entry.index
    val label = entry.value as String
    // Keyed on the callback and id, so the click action is rebuilt only when either changes.
    val clickCategory = remember(onCategoryItemClick, categoryId) { CategorySelectAction(onCategoryItemClick, categoryId, 0) }
    I.p3_2.a(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.a, onClick = clickCategory)) { CategoryCardContent(categoryId, selectedCategories, showCartSnack, itemQty, label, snapToPageIndex) }
}

/**
 * LazyListContent's item content: row index of [categoryItems] as a category card. The selected
 * set and the quantities come in LazyListContent's two states; a tap selects the index.
 */
@Suppress("UNCHECKED_CAST")
fun ProductRowContent(
    categoryItems: List<IndexedValue<Any?>>, itemKey: Function1<Any, Any>, quantities: L.a0_2<*>,
    onToggle: Function2<Any, Any, Any>, selected: L.a0_2<*>, onSelect: Function1<Any, Unit>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    ProductRowContent(index, categoryItems, { onSelect(it) }, selected as L.a0_2<MutableSet<Int>>,
        { id, on -> onToggle(id, on) }, quantities as L.a0_2<MutableMap<Int, Int>>, { itemKey(it) })
}
