package app.ui

import android.content.Context
import app.session.SessionRepository

suspend fun contextActionJob(key: String, value: V.t_2<*>, state: Context) {
    // Blank keys are skipped and nothing is stored.
    if (!key.isBlank()) {
        val json = AccountScreens.toJson(value)
        // The same JSON is written to both stores.
        SessionRepository.saveSessionDetails(state, key, json)
        E3.d_2.S(state, key, json)
    }
}
