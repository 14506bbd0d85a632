package app.ui

/** A phone as the server keys it: "+" and its digits ("+7 (999) 000-11-22" gives "+79990001122"). */
val String.formattedPhone: String get() = "+" + filter { it.isDigit() }
