/*
 * Carries a tag for a Coil image request listener. Load errors are printed together with the tag,
 * and in mode 2 toString wraps the tag in angle brackets.
 */
package app.ui

import android.text.TextUtils

internal class TagMatcher(private val tag: String, private val mode: Int) : coil.request.ImageRequest.Listener
    {
    fun a(): Any {
        return this
    }

    override fun toString(): String {
        // For example, tag img in mode 2 gives <img>; other modes fall back to the default
        // toString.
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

    override fun onError(request: coil.request.ImageRequest, result: coil.request.ErrorResult) {
        println("COIL ERROR for $tag : ${result.throwable?.message}")
    }
}
