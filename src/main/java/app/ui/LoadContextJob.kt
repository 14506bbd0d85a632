/*
 * Reads the stored phone, which may be null, from SessionRepository, either directly or through
 * LoadContextJob.run.
 */
package app.ui

import android.content.Context
import app.session.SessionRepository

suspend fun loadContextJob(ctx: Context): String? =
    SessionRepository.getPhone(ctx)

/** The form OrderCheckoutAction calls: `LoadContextJob(context).run()`. */
class LoadContextJob(private val ctx: Context) {
    suspend fun run(): String? = loadContextJob(ctx)
}
