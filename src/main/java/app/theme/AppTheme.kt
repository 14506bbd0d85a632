/*
 * Wraps content in MaterialTheme, with a colour scheme chosen from the theme mode, on the caller's
 * composer.
 */
package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.session.ThemeMode
import layouts.runComposable

/** The app's Material theme: light or dark by the saved theme mode, around the given content. */
fun AppTheme(mode: ThemeMode, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) = runComposable(composer) {
    // Any mode but DARK gets the light scheme; both schemes are the library defaults with no
    // custom colours.
    MaterialTheme(colorScheme = if (mode == ThemeMode.DARK) darkColorScheme() else lightColorScheme()) {
        // content runs on the composer current inside MaterialTheme, with a changed mask of 0.
        content(currentComposer, 0)
    }
}
