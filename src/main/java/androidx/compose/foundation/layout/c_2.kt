// androidx.compose.foundation.layout.c_2: SizeKt (a fillMaxWidth, c fillMaxSize, e height, k size, o width, q fillMaxHeight).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

typealias FillElement = Modifier

object c_2 {
    /**
     * a and c are built once, when c_2 is first loaded, and shared; they fill the available width,
     * or both dimensions.
     */
    @JvmField val a: Modifier = Modifier.fillMaxWidth()
    @JvmField val c: Modifier = Modifier.fillMaxSize()
    @JvmStatic fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    /**
     * e, k and o read plain Floats as dp; k sets width and height alike, so k(m, 24f) is a 24×24
     * dp box.
     */
    @JvmStatic fun k(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun o(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun q(modifier: Modifier): Modifier = modifier.fillMaxHeight()
}
