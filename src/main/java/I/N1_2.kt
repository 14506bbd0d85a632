// Project's own I.N1_2: StateUpdater kind 5's DisposableEffectResult. Leaving
// the composition clears the state it was built on (false, "" or null).
package I

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * The replacement is chosen by the value's runtime type at dispose time: a Boolean becomes false,
 * a String becomes "", and anything else becomes null.
 */
class N1_2(private val kind: Int, private val state: MutableState<*>) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        // Widened to Any? so that any of the three replacements can be written.
        val target = state as MutableState<Any?>
        target.value = when (target.value) {
            is Boolean -> false
            is String -> ""
            else -> null
        }
    }
}
