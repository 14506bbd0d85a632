/*
 * kind is stored, but invoke ignores it, so every kind behaves the same.
 */
package app.ui

/** The click of a menu entry that only informs: it does nothing. */
class MenuItemAction(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
