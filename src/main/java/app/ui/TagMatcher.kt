package app.ui

import android.text.TextUtils

internal class TagMatcher(private val tag: String, private val mode: Int) : R1.i_2,
    o1.o_2 {
    override
    fun a(): Any {
        return this
    }

    override fun c(cs: CharSequence, start: Int, end: Int, token: o1.t_2): Boolean {
        if (TextUtils.equals(cs.subSequence(start, end), tag)) {
            // Keeps the low two bits and sets bit 4. For example, 11 becomes 3 and then 7.
            // Returning false reports a match.
            token.c = token.c and 3 or 4
            return false
        }
        return true
    }

    override fun toString(): String {
        when (mode) {
            (2) -> {
                val sb = StringBuilder()
                sb.append('<')
                sb.append(tag)
                sb.append('>')
                return sb.toString()
            }

            else -> return super.toString()

        }
    }

    override fun b(request: R1.j_2, result: R1.e_2) {
        println("COIL ERROR for $tag : ${result.c?.message}")
    }
}
