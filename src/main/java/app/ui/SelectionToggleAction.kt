/*
 * Click handler that adds or removes one brand name in a shared selection set.
 */
package app.ui

import androidx.compose.runtime.MutableState

/** A brand row's click: adds the brand to the chosen set, or takes it out when [contains]. */
class SelectionToggleAction(
    private val selected: MutableState<Set<String>>,
    private val contains: Boolean,
    private val item: String,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // contains is fixed when the handler is built; minus and plus return a new set, so the
        // state sees a new value.
        selected.value = if (contains) selected.value - item else selected.value + item
    }
}
