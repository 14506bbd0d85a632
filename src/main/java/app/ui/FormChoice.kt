package app.ui

/** StateUpdater kind 11's radio value: the settings' theme. */
typealias FormChoice = app.session.ThemeMode
