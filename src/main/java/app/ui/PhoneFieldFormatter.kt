/*
 * Formats phone input as the user types and copies the text into a second state; other kinds store
 * a plain string instead.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal class PhoneFieldFormatter(
    private val kind: Int, // 0 = phone, 1 = category
    private val valueState: MutableState<Any?>,
    private val outputState: MutableState<Any?>
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val tfv = p1 as TextFieldValue
                val raw = tfv.text
                // Non-digits are dropped and at most 8 digits are kept.
                val digits = raw.filter { it.isDigit() }.take(8)
                // оценка каретки
                val caretIdx = tfv.selection.end
                // Digits to the left of the caret are counted because dash positions shift with
                // each edit.
                var digitsLeft = raw.take(caretIdx).count { it.isDigit() }
                if (digitsLeft > digits.length) digitsLeft = digits.length
                val sb = StringBuilder()
                for ((i, ch) in digits.withIndex()) {
                    sb.append(ch)
                    // A dash follows the 4th and 6th digit only when more digits come after it:
                    // 12345678 becomes 1234-56-78.
                    if (i == 3 && digits.length > 4) sb.append('-')
                    if (i == 5 && digits.length > 6) sb.append('-')
                }
                val withDashes = sb.toString()
                var caretPos = digitsLeft
                // Each dash before the caret shifts it right: 5 digits before it gives 6, just
                // after the 5 in 1234-56.
                if (caretPos > 4) caretPos += 1
                if (caretPos > 6) caretPos += 1
                caretPos = caretPos.coerceAtMost(withDashes.length)
                valueState.value = TextFieldValue(
                    text = withDashes,
                    selection = TextRange(caretPos, caretPos)
                )
                outputState.value = (valueState.value as TextFieldValue).text
            }
            else -> {
                // Other kinds store the string as is and clear the output to null.
                val s = p1 as String
                valueState.value = s
                outputState.value = null
            }
        }
    }
}
