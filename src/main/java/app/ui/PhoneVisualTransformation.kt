/*
 * Builds the shown text by walking the first ten characters and inserting the prefix and
 * separators before characters 0, 3, 6 and 8. Each character's shown position is recorded in
 * positions, and the offset mapping in both directions is derived from that table.
 */
package app.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows the ten raw digits of a phone field as "+7 (900) 123-45-67"; the stored value stays the
 * digits alone.
 */
class PhoneVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text.take(10)
        val out = StringBuilder("+7 ")
        // Where each raw digit lands in the shown text.
        val positions = IntArray(digits.length)
        digits.forEachIndexed { i, c ->
            when (i) {
                0 -> out.append('(')
                3 -> out.append(") ")
                6, 8 -> out.append('-')
            }
            positions[i] = out.length
            out.append(c)
        }
        val shown = out.toString()
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int =
                if (offset <= 0) minOf(3, shown.length) else positions[offset.coerceAtMost(digits.length) - 1] + 1

            override fun transformedToOriginal(offset: Int): Int =
                positions.count { it < offset }.coerceAtMost(text.length)
        }
        return TransformedText(AnnotatedString(shown), mapping)
    }
}
