// I.g1_2 = material3 buttons: b Button, g FilledTonalButton, k OutlinedButton, m TextButton, i IconButton, e HorizontalDivider.
package I

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import layouts.runComposable

/**
 * Each forwarder turns a null argument into the matching material3 default and casts the content
 * lambda to a composable slot. changed is never read.
 */
@Suppress("UNCHECKED_CAST")
object g1_2 {
    /**
     * Bit 2 of default forces enabled to true, and otherwise enabled passes through. Null shape,
     * colors, elevation and padding take ButtonDefaults values, while a null border is passed as
     * is, which draws no border. For example, default = 4 with enabled = false still gives a
     * clickable button.
     */
    @JvmStatic
    fun b(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
          elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
          content: (RowScope, Composer, Int) -> Any?, composer: Composer, changed: Int, default: Int) = runComposable(composer) {
        Button(onClick as () -> Unit, modifier ?: Modifier, default.bit(2) || enabled, shape ?: ButtonDefaults.shape,
            colors ?: ButtonDefaults.buttonColors(), elevation ?: ButtonDefaults.buttonElevation(), border,
            contentPadding ?: ButtonDefaults.ContentPadding, content = compose.Unchecked.cast<@Composable RowScope.() -> Unit>(content))
    }

    /**
     * Filled tonal button: null shape, colors and padding take ButtonDefaults' filled tonal shape
     * and colours and ContentPadding, and border passes through as given.
     */
    @JvmStatic
    fun g(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
          border: BorderStroke?, contentPadding: PaddingValues?, content: (RowScope, Composer, Int) -> Any?,
          composer: Composer, changed: Int) = runComposable(composer) {
        FilledTonalButton(onClick as () -> Unit, modifier ?: Modifier, shape = shape ?: ButtonDefaults.filledTonalShape,
            colors = colors ?: ButtonDefaults.filledTonalButtonColors(), border = border,
            contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
            content = compose.Unchecked.cast<@Composable RowScope.() -> Unit>(content))
    }

    /**
     * Bit 2 resolves enabled as in b, and the same resolved value builds the default outline, so
     * the border's enabled or disabled look matches the button. Bit 6 or a null border selects
     * that outline. For example, default = 68 yields an enabled button with the enabled outline.
     */
    @JvmStatic
    fun k(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
          border: BorderStroke?, contentPadding: PaddingValues?, content: (RowScope, Composer, Int) -> Any?,
          composer: Composer, changed: Int, default: Int) = runComposable(composer) {
        OutlinedButton(onClick as () -> Unit, modifier ?: Modifier, default.bit(2) || enabled,
            shape ?: ButtonDefaults.outlinedShape, colors ?: ButtonDefaults.outlinedButtonColors(),
            border = if (border == null || default.bit(6)) ButtonDefaults.outlinedButtonBorder(default.bit(2) || enabled) else border,
            contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
            content = compose.Unchecked.cast<@Composable RowScope.() -> Unit>(content))
    }

    /**
     * Text button: bit 2 resolves enabled as in b, and a null padding takes
     * TextButtonContentPadding rather than the ContentPadding the other buttons use.
     */
    @JvmStatic
    fun m(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
          contentPadding: PaddingValues?, content: (RowScope, Composer, Int) -> Any?,
          composer: Composer, changed: Int, default: Int) = runComposable(composer) {
        TextButton(onClick as () -> Unit, modifier ?: Modifier, default.bit(2) || enabled,
            shape ?: ButtonDefaults.textShape, colors ?: ButtonDefaults.textButtonColors(),
            contentPadding = contentPadding ?: ButtonDefaults.TextButtonContentPadding,
            content = compose.Unchecked.cast<@Composable RowScope.() -> Unit>(content))
    }

    /**
     * Icon button: null colors take iconButtonColors() from the theme, and content fills the icon
     * slot.
     */
    @JvmStatic
    fun i(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
          content: (Composer, Int) -> Any?, composer: Composer, changed: Int) = runComposable(composer) {
        IconButton(onClick as () -> Unit, modifier ?: Modifier, colors = colors ?: IconButtonDefaults.iconButtonColors(),
            content = compose.Unchecked.cast<@Composable () -> Unit>(content))
    }

    /**
     * thickness is a plain float read as dp, and color is a packed long. Bit 1 or bit 2 of default
     * selects the DividerDefaults thickness or colour instead. For example, thickness 2f with
     * default = 4 draws a 2.dp line in DividerDefaults.color.
     */
    @JvmStatic
    fun e(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
        runComposable(composer) {
            HorizontalDivider(modifier ?: Modifier, if (default.bit(1)) DividerDefaults.Thickness else thickness.dp,
                if (default.bit(2)) DividerDefaults.color else colorOf(color))
        }
}
