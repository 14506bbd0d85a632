package app.ui

/** A line of the cart screen: the product's name (the cart's key), its price and the count. */
data class CartItem(val id: String, val price: Int, val qty: Int)
