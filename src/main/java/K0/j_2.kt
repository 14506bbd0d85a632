// Borrowed name K0.j_2: androidx.compose.ui.text.font.FontWeight constants (f Normal, g SemiBold, h Bold).
package K0

import androidx.compose.ui.text.font.FontWeight

object j_2 {
    @JvmField val f: FontWeight = FontWeight.Normal
    @JvmField val g: FontWeight = FontWeight.SemiBold
    @JvmField val h: FontWeight = FontWeight.Bold
}
