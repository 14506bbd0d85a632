// OkHttp members under the names app.ui calls them by: a = newCall, f = execute, d = isSuccessful, j = body, m = string.
package app.ui

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

fun OkHttpClient.a(request: Request): Call = newCall(request)
/**
 * execute blocks the calling thread until the response arrives, so callers must be off the main
 * thread.
 */
fun Call.f(): Response = execute()
fun Response.d(): Boolean = isSuccessful
val Response.j: ResponseBody? get() = body
/**
 * string reads the whole body into memory and closes it, so it can be called only once per
 * response.
 */
fun ResponseBody.m(): String = string()
