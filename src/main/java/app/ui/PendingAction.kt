package app.ui

/** The order that the cancel confirmation acts on. */
typealias PendingAction = Order
