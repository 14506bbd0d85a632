/*
 * Saves an order list under a key: the list becomes JSON, is stored through SessionRepository,
 * then goes with the same key to E3.d_2.S.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.session.SessionRepository

suspend fun contextActionJob(key: String, value: SnapshotStateList<*>, state: Context) {
    // A blank key skips both writes.
    if (!key.isBlank()) {
        val json = AccountScreens.toJson(value)
        SessionRepository.saveOrdersJson(state, key, json)
        E3.d_2.S(state, key, json)
    }
}

/** The form OrderCheckoutAction starts [contextActionJob] in: the order history kept under [profile]. */
class ContextActionJob(private val context: Context, private val orderHistory: SnapshotStateList<*>, private val profile: String) {
    suspend fun run() = contextActionJob(profile, orderHistory, context)
}
