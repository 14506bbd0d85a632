/*
 * Runs NavItemClick with kind 0 first, which closes the open order, cart and offers and leaves the
 * tab as it is. It then sets target and tab itself. The tab is written last, so the value set here
 * is the one that stays.
 */
package app.ui

import androidx.compose.runtime.MutableState

/**
 * A bottom-bar tap that also resets the tab's own state: kind 0 opens the catalog without a deep
 * link, kind 1 opens the profile on its first section.
 */
class NavItemStateClick(
    private val openOrder: MutableState<*>,
    private val cartOpen: MutableState<*>,
    private val offersOpen: MutableState<*>,
    private val tab: MutableState<OrderTab>,
    private val target: MutableState<*>,
    private val kind: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        NavItemClick(openOrder, cartOpen, offersOpen, tab, 0).invoke()
        // Any kind other than 0 takes the profile branch.
        if (kind == 0) {
            (target as MutableState<Any?>).value = null
            tab.value = OrderTab.CATALOG
        } else {
            (target as MutableState<Any?>).value = MainTab.PROFILE
            tab.value = OrderTab.PROFILE
        }
    }
}
