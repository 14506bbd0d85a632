// Borrowed name L0.z_2: androidx.compose.ui.text.input.TextFieldValue(text, selection) as R8 left it: (default mask, selection, text).
package L0

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

fun z_2(mask: Int, selection: TextRange, text: String): TextFieldValue = TextFieldValue(text, selection)
fun z_2(mask: Int, selection: Long, text: String): TextFieldValue = TextFieldValue(text, TextRange(selection.ushr(32).toInt(), selection.toInt()))
