package app.ui

/** What the bonus list shows: its title and its entries (one line each). */
class BonusScreenData(val title: String, val items: List<*>)
