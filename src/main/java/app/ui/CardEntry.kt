package app.ui

/** A card of ItemContentLambda's card rows: a title and a line of text under it. */
data class CardEntry(val title: String, val description: String)
