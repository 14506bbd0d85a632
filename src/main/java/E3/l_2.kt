// E3.l_2 = merged statics: c LazyColumn, d Offset(x, y), v Icons.Filled.Close, z Int.sp
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
package E3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import layouts.runComposable

object l_2 {
    /**
     * Kotlin-default overload: 0.dp padding and Arrangement.Top match LazyColumn's own defaults,
     * and content declares the items in LazyListScope.
     */
    @JvmStatic @Composable
    fun c(modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(0.dp),
          verticalArrangement: Arrangement.Vertical = Arrangement.Top, content: LazyListScope.() -> Unit) {
        LazyColumn(modifier, contentPadding = contentPadding, verticalArrangement = verticalArrangement, content = content)
    }

    /**
     * Only modifier and content are forwarded, so LazyColumn's own defaults govern list state,
     * padding and arrangement here. Bit 0 of default or a null modifier selects the plain
     * Modifier.
     */
    @JvmStatic fun c(changed: Int, default: Int, composer: Composer, p3: Any?, modifier: Modifier?, content: LazyListScope.() -> Unit,
                     p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Boolean) {
        val mod = if (default and 1 != 0 || modifier == null) Modifier else modifier
        runComposable(composer) { LazyColumn(mod, content = content) }
    }

    /**
     * Each of these wraps one call. For example, d(2f, 3f) is Offset(2f, 3f), and z(14) is 14.sp.
     */
    @JvmStatic fun d(x: Float, y: Float): Offset = Offset(x, y)

    @JvmStatic fun v(): ImageVector = Icons.Filled.Close

    @JvmStatic fun z(value: Int): TextUnit = value.sp
}
