/*
 * Copies the session's stored name and phone into two Compose states, substituting placeholders
 * when either is absent.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.session.SessionRepository

internal suspend fun nameLabelUpdater(
    context: Context,
    nameSource: MutableState<String>,
    subtitleSource: MutableState<String>,
) {
    val n = SessionRepository.getName(context)
    // A blank name, or the text null in any case, gets the placeholder.
    nameSource.value = if (n.isNullOrBlank() || n.equals("null", true)) "Имя не указано" else n
    val p = SessionRepository.getPhone(context)
    subtitleSource.value = p ?: "—"
}
