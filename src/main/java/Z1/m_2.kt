package Z1

/** The app's theme enum under its short name. */
typealias m_2 = app.session.ThemeMode
