/*
 * Click handler that writes one constant, picked by the kind given at construction, into a state
 * of any type.
 */
package app.ui

import androidx.compose.runtime.MutableState

/** Sets [state] on a click: kind 25 to true (open), 3 to 0 (clear a number), any other to false (close). */
class StateAction(private val state: MutableState<*>, private val kind: Int) : d3.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun a(): Any {
        (state as MutableState<Any?>).value = when (kind) { 25 -> true; 3 -> 0; else -> false }
        return Unit
    }
}
