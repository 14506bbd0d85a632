// F0.q_2: OkHttp Request.Builder (open class, so a subclass keeps Java's `new F0.q_2()`); q = url, o = method, g = build.
package F0

import okhttp3.Request
import okhttp3.RequestBody

class q_2 : Request.Builder() {
    /**
     * url throws IllegalArgumentException for a malformed URL.
     */
    fun q(url: String): Request.Builder = url(url)
    fun o(method: String, body: RequestBody?): Request.Builder = method(method, body)
    /**
     * build throws IllegalStateException when no url was set.
     */
    fun g(): Request = build()
}
