package app.ui

/** A brand row's label: a check mark when chosen, then the brand. */
typealias OptionLabel = StyledText
