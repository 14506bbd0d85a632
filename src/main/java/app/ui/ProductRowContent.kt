package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun app.ui.ProductRowContent(index: Int, categoryItems: List<R2.y_2>, onCategoryItemClick: (Int) -> Unit, selectedCategories: L.a0_2<MutableSet<Int>>, showCartSnack: (Int, Boolean) -> Unit, itemQty: L.a0_2<MutableMap<Int, Int>>, snapToPageIndex: (Int) -> Unit) {
    // index must be within categoryItems, and entry.b must be a String, or these lines throw.
    val entry = categoryItems[index]
    val categoryId = entry.a
    val label = entry.b as String
    // Keyed on the callback and id, so the click action is rebuilt only when either changes.
    val clickCategory = remember(onCategoryItemClick, categoryId) { CategorySelectAction(onCategoryItemClick, categoryId, 0) }
    I.p3_2.a(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.a, onClick = clickCategory)) { CategoryCardContent(categoryId, selectedCategories, showCartSnack, itemQty, label, snapToPageIndex) }
}
