// I.a4 = material3 TextKt: b = Text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, style).
package I

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import layouts.runComposable

object a4 {
    /**
     * A set bit in default means Text's own default applies whatever the argument holds: bit 1
     * modifier, 2 colour, 3 font size, 5 weight, 7 letter spacing, 10 line height, 11 overflow, 12
     * softWrap, 13 maxLines, 14 minLines, 16 style. Unset bits unpack colours with colorOf, sizes
     * with textUnitOf and overflow with overflowOf.
     */
    @JvmStatic
    fun b(text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
          lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
          composer: Composer, changed: Int, changed1: Int, default: Int) = runComposable(composer) {
        // Null text draws as "", and a null modifier or style falls back too. Bit 11 passes 1,
        // which overflowOf maps to Clip, and bit 12 makes softWrap true even if false was passed.
        // For example, default = 24576 (bits 13 and 14) gives maxLines Int.MAX_VALUE and minLines
        // 1 regardless of the values passed.
        Text(text.orEmpty(), if (modifier == null || default.bit(1)) Modifier else modifier,
            color = if (default.bit(2)) Color.Unspecified else colorOf(color),
            fontSize = if (default.bit(3)) TextUnit.Unspecified else textUnitOf(fontSize),
            fontWeight = if (default.bit(5)) null else fontWeight,
            letterSpacing = if (default.bit(7)) TextUnit.Unspecified else textUnitOf(letterSpacing),
            lineHeight = if (default.bit(10)) TextUnit.Unspecified else textUnitOf(lineHeight),
            overflow = overflowOf(if (default.bit(11)) 1 else overflow),
            softWrap = default.bit(12) || softWrap,
            maxLines = if (default.bit(13)) Int.MAX_VALUE else maxLines,
            minLines = if (default.bit(14)) 1 else minLines,
            style = if (style == null || default.bit(16)) LocalTextStyle.current else style)
    }

    /**
     * For callers holding a Color: the colour is packed with Color.value and the call delegates,
     * so all unpacking happens in the long-based overload.
     */
    @JvmName("bColor")
    fun b(text: String?, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
          lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
          composer: Composer, changed: Int, changed1: Int, default: Int) =
        b(text, modifier, color.value.toLong(), fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap,
            maxLines, minLines, style, composer, changed, changed1, default)

    @JvmName("bSize")
    fun b(text: String?, modifier: Modifier?, color: Long, fontSize: TextUnit, fontWeight: FontWeight?, letterSpacing: Long,
          lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
          composer: Composer, changed: Int, changed1: Int, default: Int) =
        b(text, modifier, color, fontSize.toPackedLong(), fontWeight, letterSpacing, lineHeight, overflow, softWrap,
            maxLines, minLines, style, composer, changed, changed1, default)

    /**
     * Packs both colour and font size before delegating.
     */
    @JvmName("bColorSize")
    fun b(text: String?, modifier: Modifier?, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, letterSpacing: Long,
          lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
          composer: Composer, changed: Int, changed1: Int, default: Int) =
        b(text, modifier, color.value.toLong(), fontSize.toPackedLong(), fontWeight, letterSpacing, lineHeight, overflow,
            softWrap, maxLines, minLines, style, composer, changed, changed1, default)
}
