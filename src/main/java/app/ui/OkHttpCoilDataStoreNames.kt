// OkHttp, coil and DataStore members under the names app.ui calls them by: OkHttp (a = newCall, f = execute, d = isSuccessful, j = body, m = string),
// coil ImageRequest.Builder (c = data, b = crossfade(true), e = listener, a = build), ErrorResult (c = throwable), DataStore (k = data).
package app.ui

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import coil.request.ErrorResult
import coil.request.ImageRequest
import kotlinx.coroutines.flow.Flow
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

fun OkHttpClient.a(request: Request): Call = newCall(request)
fun Call.f(): Response = execute()
fun Response.d(): Boolean = isSuccessful
val Response.j: ResponseBody? get() = body
fun ResponseBody.m(): String = string()

var ImageRequest.Builder.c: Any?
    get() = throw UnsupportedOperationException("ImageRequest.Builder.data is write-only")
    set(value) { data(value) }
var ImageRequest.Builder.e: ImageRequest.Listener?
    get() = throw UnsupportedOperationException("ImageRequest.Builder.listener is write-only")
    set(value) { listener(value) }
fun ImageRequest.Builder.b(): ImageRequest.Builder = crossfade(true)
fun ImageRequest.Builder.a(): ImageRequest = build()
val ErrorResult.c: Throwable get() = throwable

fun DataStore<Preferences>.k(): Flow<Preferences> = data
