package app.ui

import android.content.Context
import app.session.SessionRepository

/**
 * Passes the nullable phone straight through; callers handle a missing value.
 */
suspend fun loadContextJob(ctx: Context): String? =
    SessionRepository.getPhone(ctx)
