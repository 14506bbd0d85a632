package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.session.ThemeMode

/** The app's Material theme: light or dark by the saved theme mode, around the given content. */
@Suppress("UNCHECKED_CAST")
fun AppTheme(mode: ThemeMode, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) {
    val themed: @Composable () -> Unit = {
        MaterialTheme(colorScheme = if (mode == ThemeMode.DARK) darkColorScheme() else lightColorScheme()) {
            content(currentComposer, 0)
        }
    }
    (themed as (Composer, Int) -> Unit).invoke(composer, 0)
}
