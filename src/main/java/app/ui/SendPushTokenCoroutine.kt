/*
 * Posts the device's push token as JSON to the API's /push/token endpoint, tagging it with the
 * stored user id when one exists.
 */
package app.ui

import app.session.SessionRepository
import com.example.petstoreapp2.MainActivity
import com.example.petstoreapp2.api.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun SendPushTokenCoroutine(activity: MainActivity, token: String) {
    val userId = SessionRepository.getUserId(activity) ?: ""
    val baseUrl = Api.BASE_URL
    // A missing or blank user id becomes JSON null, so "" gives "user_id": null; JSONObject.quote
    // escapes real values, and trimIndent strips the template's indentation.
    val json = "\n            {\n              \"user_id\": ${if (userId.isBlank()) "null" else JSONObject.quote(userId)},\n              \"token\": ${JSONObject.quote(token)},\n              \"platform\": \"android\",\n              \"device_id\": null\n            }\n        ".trimIndent()
    val builder = Request.Builder()
    builder.url("$baseUrl/push/token")
    builder.method("POST", json.toRequestBody("application/json; charset=utf-8".toMediaType()))
    val request = builder.build()
    // PostRequestCoroutine runs on Dispatchers.IO, off the caller's thread.
    withContext(Dispatchers.IO) { PostRequestCoroutine(request) }
}
