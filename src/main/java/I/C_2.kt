// I.C_2 = material3 ButtonDefaults: field a = ContentPadding, a(...) = buttonColors, b(...) = filledTonalButtonColors.
package I

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import layouts.runComposable

object C_2 {
    /**
     * The standard button padding, exposed as a static field for callers that read it directly.
     */
    @JvmField
    val a: PaddingValues = ButtonDefaults.ContentPadding

    /**
     * Bits 0 to 3 of default replace the container, content, disabled container and disabled
     * content colours with Color.Unspecified, which buttonColors fills from the theme. Any other
     * colour is unpacked by colorOf. For example, default = 0b1100 keeps both enabled colours and
     * takes the disabled ones from the theme.
     */
    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
          composer: Composer, default: Int): ButtonColors = runComposable(composer) {
        ButtonDefaults.buttonColors(
            if (default.bit(0)) Color.Unspecified else colorOf(containerColor),
            if (default.bit(1)) Color.Unspecified else colorOf(contentColor),
            if (default.bit(2)) Color.Unspecified else colorOf(disabledContainerColor),
            if (default.bit(3)) Color.Unspecified else colorOf(disabledContentColor))
    }

    @JvmName("aColor")
    fun a(containerColor: Color, contentColor: Color, disabledContainerColor: Long, disabledContentColor: Long,
          composer: Composer, default: Int): ButtonColors =
        a(containerColor.value.toLong(), contentColor.value.toLong(), disabledContainerColor, disabledContentColor, composer, default)

    @JvmName("aColors")
    fun a(containerColor: Color, contentColor: Color, disabledContainerColor: Color, disabledContentColor: Color,
          composer: Composer, default: Int): ButtonColors =
        a(containerColor.value.toLong(), contentColor.value.toLong(), disabledContainerColor.value.toLong(),
            disabledContentColor.value.toLong(), composer, default)

    /**
     * Both colours are given explicitly. The disabled colours always come from
     * filledTonalButtonColors' theme defaults.
     */
    @JvmStatic
    fun b(containerColor: Long, contentColor: Long, composer: Composer): ButtonColors = runComposable(composer) {
        ButtonDefaults.filledTonalButtonColors(colorOf(containerColor), colorOf(contentColor))
    }

    @JvmName("bColor")
    fun b(containerColor: Color, contentColor: Color, composer: Composer): ButtonColors =
        b(containerColor.value.toLong(), contentColor.value.toLong(), composer)
}
