/*
 * Registers the push token for a phone through Api.registerPushToken, which takes the phone first.
 */
package app.ui

import com.example.petstoreapp2.api.Api

// Failures are ignored.
suspend fun RegisterPushTokenCoroutine2(fcmToken: String, phone: String) {
    try {
        Api.registerPushToken(phone, fcmToken)
    } catch (e: Throwable) {
    }
}
