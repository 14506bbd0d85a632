package app.ui

import android.content.Context
import app.session.SessionRepository

suspend fun contextActionJob(key: String, value: V.t_2<*>, state: Context) {
    // Blank keys are skipped and nothing is stored.
    if (!key.isBlank()) {
        val json = AccountScreens.toJson(value)
        // The same JSON is written to both stores.
        SessionRepository.saveOrdersJson(state, key, json)
        E3.d_2.S(state, key, json)
    }
}

/** The form OrderCheckoutAction starts [contextActionJob] in: the order history kept under [profile]. */
class ContextActionJob(private val context: Context, private val orderHistory: V.t_2<*>, private val profile: String) {
    suspend fun run() = contextActionJob(profile, orderHistory, context)
}
