package app.ui

import android.text.TextUtils

internal class TagMatcher(private val tag: String, private val mode: Int) : R1.i_2
    {
    fun a(): Any {
        return this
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
