/*
 * Text-field change callback that sends each new string to a StateUpdater built once at
 * construction, so every keystroke reuses it.
 */
package app.ui

import androidx.compose.runtime.MutableState

/** A text field's onValueChange: the value goes through the matching [StateUpdater] kind. */
class ValueChangeHandler(state: MutableState<*>, kind: Int) : (String) -> Unit {
    private val updater = StateUpdater(state, kind)

    override fun invoke(value: String) {
        updater(value)
    }
}
