/*
 * Draws one chip for items[index]: a surface with corners rounded to 16 percent and tonal
 * elevation 1, whose click runs CategoryClickAction with kind 2.
 */
package app.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun ItemChipContent(index: Int, items: ArrayList<CategoryItem>, horizontalPadding: Float, accent: x1.B_2, context: (Any?) -> Unit) {
    // An index outside items throws.
    val item = items[index]
    val chipOuterPadding = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a, horizontalPadding)
    // Keyed on item, accent and context, so the handler is rebuilt only when one of them changes.
    val chipOnClick = remember(item, accent, context) { app.ui.CategoryClickAction(item, accent, context, 2) }
    val chipShape = RoundedCornerShape(16)
    I.p3_2.a(androidx.compose.foundation.a_2.e(chipOuterPadding, onClick = chipOnClick), chipShape, tonalElevation = 1f) { app.ui.ChipContent(1, item) }
}
