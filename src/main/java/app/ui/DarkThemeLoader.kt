/*
 * Reads the stored theme mode and sets darkTheme to true only for DARK.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.session.SessionRepository
import app.session.ThemeMode

suspend fun loadDarkTheme(context: Context, darkTheme: MutableState<Boolean>) {
    val mode = SessionRepository.getThemeMode(context)
    darkTheme.value = mode == ThemeMode.DARK
}
