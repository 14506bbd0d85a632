/*
 * Closing happens first, so the menu state is already false even if onClick throws; index plays no
 * part in invoke.
 */
package app.ui

import androidx.compose.runtime.MutableState

/** A ⋮ menu item's click: closes the menu, then runs the item's action. */
class MenuItemClick(private val onClick: () -> Unit, private val menuOpen: MutableState<Boolean>, private val index: Int) : () -> Unit {
    override fun invoke() {
        menuOpen.value = false
        onClick()
    }
}
