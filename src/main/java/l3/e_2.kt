// l3.e_2 = kotlin.text.StringsKt (B0 trim, C0 trimEnd(chars), m0 isBlank)
package l3

object e_2 {
    @JvmStatic fun B0(text: CharSequence): CharSequence = text.trim()
    /**
     * Strips only the listed characters, and only from the end: C0("1.500", '0') gives "1.5".
     */
    @JvmStatic fun C0(text: String, vararg chars: Char): String = text.trimEnd(*chars)
    @JvmStatic fun m0(text: CharSequence): Boolean = text.isBlank()
}
