package app.ui

import android.content.Context
import app.session.SessionRepository
import app.session.ThemeMode

/**
 * Читает сохранённую тему и записывает в состояние, тёмная ли она.
 */
class ThemeDetectCoroutine(
    @JvmField val context: Context,
    @JvmField val initialThemeState: L.a0_2<Boolean>,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val t = SessionRepository.getThemeMode(context)
        // Any mode other than DARK stores false, so the state holds only true or false.
        initialThemeState.value = (t == ThemeMode.DARK)
    }
}
