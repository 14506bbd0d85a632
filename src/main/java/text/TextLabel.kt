// text.TextLabel: material3 Text (draw = the same parameters as I.a4.b).
package text

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Gives a readable name to I.a4.b by forwarding every argument to it unchanged and in the same
 * order.
 */
object TextLabel {
    /**
     * Colours and text sizes travel as Long and overflow as Int, and the three trailing ints pass
     * through as given. Any change to this list must match I.a4.b's parameters.
     */
    @JvmStatic fun draw(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) = I.a4.b(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines,
        minLines, style, composer, changed, changed1, default)
}
