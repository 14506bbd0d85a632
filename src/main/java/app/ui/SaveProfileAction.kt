/*
 * Stores the phone and name for the session through SessionRepository.
 */
package app.ui

import android.content.Context
import app.session.SessionRepository

private suspend fun saveProfileAction(ctx: Context, phone: String, name: String) {
    SessionRepository.saveSessionDetails(ctx, phone, name)
}
