// I.q_2 = material3 menus: a = DropdownMenu(expanded, onDismissRequest, ..., content), b = DropdownMenuItem(text, onClick, ...).
package I

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import layouts.runComposable

@Suppress("UNCHECKED_CAST")
object q_2 {
    /**
     * offset packs two dp floats, x in the high 32 bits and y in the low 32. For example,
     * 0x4080000041000000 gives DpOffset(4.dp, 8.dp). A zero containerColor or a zero elevation
     * means the MenuDefaults value, and null shape and properties take MenuDefaults.shape and a
     * focusable popup. A null scrollState is replaced by one remembered in this composition, so
     * the scroll position survives recomposition. changed is not read.
     */
    @JvmStatic
    fun a(expanded: Boolean, onDismissRequest: () -> Any?, modifier: Modifier?, offset: Long, scrollState: ScrollState?,
          properties: PopupProperties?, shape: Shape?, containerColor: Long, tonalElevation: Float, shadowElevation: Float,
          content: (ColumnScope, Composer, Int) -> Any?, composer: Composer, changed: Int) = runComposable(composer) {
        DropdownMenu(expanded, onDismissRequest as () -> Unit, modifier ?: Modifier,
            DpOffset(Float.fromBits((offset shr 32).toInt()).dp, Float.fromBits(offset.toInt()).dp),
            scrollState ?: androidx.compose.foundation.rememberScrollState(), properties ?: PopupProperties(focusable = true),
            shape ?: MenuDefaults.shape, if (containerColor == 0L) MenuDefaults.containerColor else colorOf(containerColor),
            if (tonalElevation == 0f) MenuDefaults.TonalElevation else tonalElevation.dp,
            if (shadowElevation == 0f) MenuDefaults.ShadowElevation else shadowElevation.dp,
            content = compose.Unchecked.cast<@Composable ColumnScope.() -> Unit>(content))
    }

    /**
     * Menu row: text is cast to a composable slot, null colors and padding take
     * MenuDefaults.itemColors() and DropdownMenuItemContentPadding, and no leading or trailing
     * icon is passed.
     */
    @JvmStatic
    fun b(text: (Composer, Int) -> Any?, onClick: () -> Any?, modifier: Modifier?, enabled: Boolean,
          colors: MenuItemColors?, contentPadding: PaddingValues?, composer: Composer, changed: Int) = runComposable(composer) {
        DropdownMenuItem(compose.Unchecked.cast<@Composable () -> Unit>(text), onClick as () -> Unit, modifier ?: Modifier,
            colors = colors ?: MenuDefaults.itemColors(),
            contentPadding = contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding)
    }
}
