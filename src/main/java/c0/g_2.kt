// Borrowed name c0.g_2: androidx.compose.ui.focus.FocusManager (a = clearFocus$default, force = false).
package c0

import androidx.compose.ui.focus.FocusManager

object g_2 {
    /**
     * With force = false, focus held by a component that captured it stays in place.
     */
    @JvmStatic fun a(focusManager: FocusManager) = focusManager.clearFocus(false)
}
