// a2.b_2.a = the app's theme (app.theme.AppTheme) with an explicit composer.
package a2

import androidx.compose.runtime.Composer
import app.session.ThemeMode
import app.theme.AppTheme

object b_2 {
    /**
     * content is cast to a two-argument function; anything else throws ClassCastException here,
     * before AppTheme runs.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(mode: ThemeMode, content: Any, composer: Composer, changed: Int) =
        AppTheme(mode, content as (Composer, Int) -> Any?, composer, changed)
}
