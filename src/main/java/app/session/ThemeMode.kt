/*
 * Defines the two theme modes and the other name SessionRepository code uses for them.
 */
package app.session

enum class ThemeMode { LIGHT, DARK }

/** SessionRepository's name for the theme enum. */
typealias ChipContent = ThemeMode
