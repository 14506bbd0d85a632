/*
 * Sends the push token once; any Throwable from the call is swallowed, so run always returns
 * normally.
 */
package app.ui

import com.example.petstoreapp2.api.Api

/** Привязка FCM-токена к пользователю. */
class RegisterPushTokenJob(
    private val userId: String,
    private val pushToken: String
) {

    suspend fun run() {
        try {
            Api.registerPushToken(userId, pushToken)
        } catch (_: Throwable) {}
    }

}
