// I.y_2 = material3 AppBarKt: b = TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors).
package I

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import layouts.runComposable

/**
 * TopAppBar is a Material 3 experimental API, so the opt-in on the object covers the call in b.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
object y_2 {
    /**
     * Runs the library TopAppBar on the passed composer through runComposable; when default.bit(4)
     * holds, the library's expanded height replaces the expandedHeight argument.
     */
    @JvmStatic
    fun b(title: (Composer, Int) -> Any?, modifier: Modifier?, navigationIcon: ((Composer, Int) -> Any?)?,
          actions: ((RowScope, Composer, Int) -> Any?)?, expandedHeight: Float, windowInsets: WindowInsets?,
          colors: TopAppBarColors?, composer: Composer, changed: Int, default: Int) = runComposable(composer) {
        // Each missing argument falls back: a null modifier becomes Modifier, a null
        // navigationIcon or actions becomes an empty lambda, and windowInsets or colors come from
        // TopAppBarDefaults; expandedHeight is a raw Float turned into dp, so 64f gives 64.dp.
        TopAppBar(compose.Unchecked.cast<@Composable () -> Unit>(title), modifier ?: Modifier,
            navigationIcon?.let { compose.Unchecked.cast<@Composable () -> Unit>(it) } ?: {},
            actions?.let { compose.Unchecked.cast<@Composable RowScope.() -> Unit>(it) } ?: {},
            if (default.bit(4)) TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight.dp,
            windowInsets ?: TopAppBarDefaults.windowInsets, colors ?: TopAppBarDefaults.topAppBarColors())
    }
}
