package app.ui

/** The tabs of the home shell. */
enum class OrderTab { HOME, CATALOG, PROFILE }
