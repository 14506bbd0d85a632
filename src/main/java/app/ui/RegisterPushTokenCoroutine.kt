/*
 * Posts a push token to the backend's /push/token endpoint, tagged with the stored session phone
 * if there is one, and logs either the response code or the failure message.
 */
package app.ui

import android.content.Context
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

// === Coroutine: registerPush token via backend, async ===
suspend fun registerPushTokenCoroutine(context: Context, token: String) {
    try {
        val base = com.example.petstoreapp2.api.Api.BASE_URL
        // A missing or blank phone becomes a JSON null user_id; otherwise it is quoted, so 12345
        // gives "user_id": "12345".
        val phone = app.session.SessionRepository.getPhone(context) ?: ""
        val body = """
                {
                  "user_id": ${if (phone.isBlank()) "null" else "\"$phone\""},
                  "token": "$token",
                  "platform": "android",
                  "device_id": null
                }
            """.trimIndent()
        val req = Request.Builder()
            .url("$base/push/token")
            .post(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        // execute() blocks the calling thread until the response arrives; use closes the response
        // once its code is logged.
        OkHttpClient().newCall(req).execute().use { resp -> android.util.Log.i("FCM", "register token (service) -> ${resp.code}") }
    } catch (e: Exception) {
        android.util.Log.w("FCM", "register token (service) failed: ${e.message}")
    }
}
