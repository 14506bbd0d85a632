package app.ui

/** A cart map's entry: the count first, the unit price second. */
typealias InventoryItem = Pair<Int, Int>
