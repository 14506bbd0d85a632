/*
 * Coroutine body that stores the given ThemeMode for context through
 * SessionRepository.saveThemeMode; the receiving scope is not used.
 */
package app.ui

import android.content.Context
import app.session.ThemeMode
import app.session.SessionRepository
import kotlinx.coroutines.CoroutineScope

class InitStoreAction(
    private val context: Context,
    private val repository: ThemeMode
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SessionRepository.saveThemeMode(context, repository)
    }
}
