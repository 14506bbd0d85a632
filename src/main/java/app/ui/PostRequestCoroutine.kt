/*
 * execute blocks, so callers must run this off the main thread. use closes the response after its
 * status code is logged, and exceptions other than IOException still propagate.
 */
package app.ui

import okhttp3.Request

/** Runs a fire-and-forget request (a push token's upload) on the calling thread; failures are only logged. */
fun PostRequestCoroutine(request: Request) {
    try {
        AccountScreens.httpClient.value.newCall(request).execute().use { android.util.Log.i("FCM", "register token -> ${it.code}") }
    } catch (e: java.io.IOException) {
        android.util.Log.w("FCM", "register token failed: ${e.message}")
    }
}
