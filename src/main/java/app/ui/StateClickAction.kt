/*
 * Click handler on a flag held in Compose state.
 */
package app.ui

import androidx.compose.runtime.MutableState

/** A tap that flips a flag (mode 1: the delivery-time row) or turns it on (mode 2: edit the comment). */
class StateClickAction(private val state: MutableState<*>, private val mode: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val flag = state as MutableState<Any?>
        // Mode 2 always sets true; any other mode negates a Boolean, and a non-Boolean or null
        // value is written back unchanged.
        flag.value = if (mode == 2) true else (flag.value as? Boolean)?.not() ?: flag.value
    }
}
