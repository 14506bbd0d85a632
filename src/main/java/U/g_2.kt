// U.g_2(a, b, c, n): the project's DisposableEffect result that clears the three states it was given.
package U

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * Holds the three states until dispose, which DisposableEffect calls when its keys change or it
 * leaves composition.
 */
class g_2(private val a: MutableState<*>, private val b: MutableState<*>, private val c: MutableState<*>,
          @Suppress("unused") private val kind: Int) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        // Each state gets null whatever its declared type; the unchecked cast lets one loop write
        // all three, so each must accept null.
        for (s in listOf(a, b, c)) (s as MutableState<Any?>).value = null
    }
}
