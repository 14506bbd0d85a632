package app.ui

import layouts.runComposable

/** The code screen's title bar slots: its title and its back arrow. */
object ComposableLambdas {
    @JvmField val titleContent: NavScreenContent = NavScreenContent.PHONE_CONFIRMATION_TITLE
    @JvmField val iconButtonContent: NavScreenContent = NavScreenContent.BACK_ICON

    // The brand menu's entries: the one shown when there are no brands, and the reset entry.
    @JvmField val emptyMenuLabel: (androidx.compose.runtime.Composer, Int) -> Unit =
        { composer, _ -> runComposable(composer) { androidx.compose.material3.Text("Нет брендов") } }
    @JvmField val trailingMenuLabel: (androidx.compose.runtime.Composer, Int) -> Unit =
        { composer, _ -> runComposable(composer) { androidx.compose.material3.Text("Сбросить") } }
}
