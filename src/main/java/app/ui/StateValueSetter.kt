/*
 * Stores whatever value arrives into a state of any type without a type check, so the state must
 * accept the caller's value.
 */
package app.ui

import androidx.compose.runtime.MutableState

/** A text field's onValueChange: the typed text goes into [state]. */
class StateValueSetter(private val state: MutableState<*>, private val mode: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
