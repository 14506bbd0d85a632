package app.ui

/** The sections of the profile tab (the profile itself, orders, loyalty, settings, support). */
enum class MainTab { PROFILE, ORDERS, LOYALTY, SETTINGS, SUPPORT }
