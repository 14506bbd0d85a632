package app.ui

/**
 * Neither price nor qty is range-checked; zero or negative values are accepted.
 */
data class CartLine(val name: String, val price: Int, val qty: Int)

/** The count under the name the cart rows and the order code read. */
val CartLine.quantity: Int get() = qty
