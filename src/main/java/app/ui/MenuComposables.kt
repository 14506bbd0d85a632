/*
 * Exposes three of NavScreenContent's shared slots under menu names; @JvmField makes them plain
 * static fields for Java callers.
 */
package app.ui

/** The ⋮ menu's slots: its icon and its two items' texts (Settings, Help). */
object MenuComposables {
    @JvmField val menuIcon = NavScreenContent.MENU_ICON
    @JvmField val primaryItemText = NavScreenContent.SETTINGS_LABEL
    @JvmField val secondaryItemText = NavScreenContent.HELP_LABEL
}
