// androidx.compose.foundation.a_2: BackgroundKt / ClickableKt (b = background(color as Color or its Long value, shape), e = clickable$default).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    /**
     * Takes the colour's packed 64-bit value and rebuilds the Color from it, so b(m,
     * c.value.toLong(), s) equals background(c, s).
     */
    @JvmStatic @JvmName("b")
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /**
     * Named bColor on the JVM so it can't clash with b, whose Long parameter has the same JVM type
     * as Color.
     */
    @JvmStatic @JvmName("bColor")
    fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /**
     * Mask bit 1 forces enabled to true and bit 2 drops onClickLabel, so the default mask 7 always
     * gives an enabled click with no label; mask 0 uses both arguments as passed.
     */
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean = true, onClickLabel: String? = null, onClick: () -> Unit, mask: Int = 7): Modifier =
        modifier.clickable(enabled = enabled || mask and 1 != 0, onClickLabel = if (mask and 2 != 0) null else onClickLabel, onClick = onClick)
}
