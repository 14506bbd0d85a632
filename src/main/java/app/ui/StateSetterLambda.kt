/*
 * Wraps a string MutableState as a setter callback; for mode 0 or any other value, v is written
 * straight into the state.
 */
package app.ui

import androidx.compose.runtime.MutableState

class StateSetterLambda(
    private val state: MutableState<String>,
    private val mode: Int
) : (String) -> Unit {
    override fun invoke(v: String) {
        when (mode) {
            0 -> state.value = v
            else -> state.value = v
        }
    }
}
