/*
 * Asks the server about a door code and pulls found, code and updatedAt out of the JSON reply with
 * regexes, returning (false, null, null) on any HTTP or network failure.
 */
package app.ui

import com.example.petstoreapp2.api.Api
import okhttp3.Request

suspend fun doorCodeCheckAction(doorCode: String): Triple<Boolean, String?, Long?> {
    return try {
        val request = Request.Builder()
            .url("${Api.BASE_URL}/doorcode/$doorCode")
            .build()

        // The call blocks the calling thread; use closes the response on every path, including the
        // early return.
        AccountScreens.httpClient.value.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return Triple(false, null, null)
            val body = response.body?.string().orEmpty()
            // For example, {"found":true,"code":"","updatedAt":42} yields (true, null, 42),
            // because a blank code becomes null.
            val found = Regex("\"found\"\\s*:\\s*true").containsMatchIn(body)
            val code = Regex("\"code\"\\s*:\\s*\"([^\"]*)\"")
                .find(body)
                ?.groupValues
                ?.getOrNull(1)
                ?.takeIf { it.isNotBlank() }
            val updatedAt = Regex("\"updatedAt\"\\s*:\\s*(\\d+)")
                .find(body)
                ?.groupValues
                ?.getOrNull(1)
                ?.toLongOrNull()
            Triple(found, code, updatedAt)
        }
    } catch (_: Throwable) {
        Triple(false, null, null)
    }
}
