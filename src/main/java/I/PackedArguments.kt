// Unpacking of the material3 forwarders' packed arguments in package I: flag bits, colours and text units as longs, text overflow as an int; and a TextUnit packed back into a long.
package I

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * For example, 0b1010.bit(1) and 0b1010.bit(3) are true, and 0b1010.bit(0) is false.
 */
internal fun Int.bit(i: Int): Boolean = this and (1 shl i) != 0

/**
 * The long's bits are taken unchanged as Color's packed ULong value, so Color.value.toLong()
 * round-trips.
 */
internal fun colorOf(packed: Long): Color = Color(packed.toULong())

/**
 * Bits 32 to 39 select the unit (1 gives sp, 2 gives em, anything else Unspecified), and the low
 * 32 bits hold the float. For example, 0x141800000 gives 16.sp.
 */
internal fun textUnitOf(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

/**
 * 1 and any unlisted value give Clip.
 */
internal fun overflowOf(v: Int): TextOverflow = when (v) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

/**
 * The inverse of textUnitOf: 16.sp packs to 0x141800000. Unspecified packs its type as 0 and so
 * reads back as Unspecified.
 */
internal fun TextUnit.toPackedLong(): Long = when (type) {
    androidx.compose.ui.unit.TextUnitType.Sp -> 1L shl 32
    androidx.compose.ui.unit.TextUnitType.Em -> 2L shl 32
    else -> 0L
} or (value.toRawBits().toLong() and 0xFFFFFFFFL)
