/*
 * invoke sets openOrder to null and the other two overlay states to false before it touches the
 * tab. The star-typed states are cast to MutableState<Any?> so one click can write to them
 * whatever their declared type.
 */
package app.ui

import androidx.compose.runtime.MutableState

/**
 * A bottom-bar tap in the home shell: the open order, the cart and the offers overlay close, then
 * the tab opens (kind 1: home).
 */
class NavItemClick(
    private val openOrder: MutableState<*>,
    private val cartOpen: MutableState<*>,
    private val offersOpen: MutableState<*>,
    private val tab: MutableState<OrderTab>,
    private val kind: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (openOrder as MutableState<Any?>).value = null
        (cartOpen as MutableState<Any?>).value = false
        (offersOpen as MutableState<Any?>).value = false
        // Any other kind writes the current tab back, so only the overlays close.
        tab.value = if (kind == 1) OrderTab.HOME else tab.value
    }
}
