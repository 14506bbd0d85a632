package app.ui

/** The code field's onValueChange (kind 13: digits only, at most six). */
typealias CodeInputChange = ValueChangeHandler
