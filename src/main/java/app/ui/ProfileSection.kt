package app.ui

/** The home shell's tabs under the name the deep-link code uses (Java callers name OrderTab). */
typealias ProfileSection = OrderTab
