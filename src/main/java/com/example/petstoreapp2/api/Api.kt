package com.example.petstoreapp2.api

import app.ui.Product
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

/**
 * Nullable text fields become empty strings; sku, name, brand, price and stock pass through
 * unchanged.
 */
fun ProductDTO.toDomain(): Product = Product(
    sku = sku,
    name = name,
    brand = brand,
    price = price,
    category = category.orEmpty(),
    subcategory = subcategory.orEmpty(),
    group = group.orEmpty(),
    subgroup = subgroup.orEmpty(),
    categoryImage = categoryImage.orEmpty(),
    subcategoryImage = subcategoryImage.orEmpty(),
    imageUrl = imageUrl.orEmpty(),
    stockQty = stockQty,
    inStock = inStock,
    description = description.orEmpty()
)

/**
 * The shop's backend (stubs/server.py here). Every call blocks on OkHttp, so the suspend members
 * move to Dispatchers.IO themselves; a non-2xx answer throws IOException with its code.
 */
object Api {
    // Server address: JVM property petstore.baseUrl, else env PETSTORE_BASE_URL, else the local stub.
    val BASE_URL: String = (System.getProperty("petstore.baseUrl") ?: System.getenv("PETSTORE_BASE_URL")
        ?: "http://127.0.0.1:8080").trimEnd('/')

    private val client = OkHttpClient()
    private val JSON = "application/json; charset=utf-8".toMediaType()

    data class RefreshResult(
        val ok: Boolean,
        val access: String? = null,
        val refresh: String? = null,
        val phone: String? = null
    )

    /** Tokens of the last successful authVerify, for the sign-in code to keep ("auth" prefs). */
    @Volatile
    var lastTokens: RefreshResult? = null
        private set

    private fun url(vararg segments: String): HttpUrl =
        BASE_URL.toHttpUrl().newBuilder().apply { segments.forEach { addPathSegment(it) } }.build()

    private fun request(method: String, url: HttpUrl, body: Any? = null): Request =
        Request.Builder().url(url).method(method, body?.toString()?.toRequestBody(JSON)).build()

    // A 404 gives null only where the caller asks for it (a profile that does not exist yet).
    private fun execute(req: Request, nullOn404: Boolean = false): String? =
        client.newCall(req).execute().use { r ->
            if (nullOn404 && r.code == 404) return null
            if (!r.isSuccessful) throw IOException("HTTP ${r.code}: ${req.method} ${req.url.encodedPath}")
            r.body?.string().orEmpty()
        }

    private suspend fun call(method: String, url: HttpUrl, body: Any? = null): String =
        withContext(Dispatchers.IO) { execute(request(method, url, body)).orEmpty() }

    private fun tokens(j: JSONObject) = RefreshResult(
        ok = j.optBoolean("ok"),
        access = j.optString("access", null),
        refresh = j.optString("refresh", null),
        phone = j.optString("phone", null)
    )

    private fun pushBody(phone: String, token: String) = JSONObject()
        .put("user_id", phone.ifBlank { null } ?: JSONObject.NULL)
        .put("token", token)
        .put("platform", "android")
        .put("device_id", JSONObject.NULL)

    /** Asks the server to text a sign-in code to the phone (the stub prints it on its console). */
    suspend fun sendCode(phone: String) {
        call("POST", url("auth", "send-code"), JSONObject().put("phone", phone))
    }

    suspend fun authVerify(phone: String, code: String): Boolean {
        val result = tokens(JSONObject(call("POST", url("auth", "verify"), JSONObject().put("phone", phone).put("code", code))))
        if (result.ok) lastTokens = result
        return result.ok
    }

    suspend fun authRefresh(refresh: String): RefreshResult =
        tokens(JSONObject(call("POST", url("auth", "refresh"), JSONObject().put("refresh", refresh))))

    /** Called from a Task listener, not a coroutine: runs on OkHttp's own thread, then calls back. */
    fun registerDevice(phone: String, token: String, callback: (Boolean) -> Unit) {
        client.newCall(request("POST", url("push", "token"), pushBody(phone, token))).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = callback(false)
            override fun onResponse(call: Call, response: Response) = response.use { callback(it.isSuccessful) }
        })
    }

    suspend fun registerPushToken(phone: String, token: String) {
        call("POST", url("push", "token"), pushBody(phone, token))
    }

    suspend fun getProfile(phone: String): ProfileDTO? = withContext(Dispatchers.IO) {
        execute(request("GET", url("profile", phone)), nullOn404 = true)?.let { ProfileDTO.fromJson(JSONObject(it)) }
    }

    suspend fun putProfile(dto: ProfileDTO) {
        call("PUT", url("profile", dto.phone), dto.toJson())
    }

    // A null value is sent as JSON null, which clears the field on the server.
    private suspend fun patchProfile(phone: String, key: String, value: String?): ProfileDTO =
        ProfileDTO.fromJson(JSONObject(call("PATCH", url("profile", phone), JSONObject().put(key, value ?: JSONObject.NULL))))

    suspend fun updateFirstName(phone: String, firstName: String?): ProfileDTO = patchProfile(phone, "firstName", firstName)

    suspend fun updateEmail(phone: String, email: String?): ProfileDTO = patchProfile(phone, "email", email)

    suspend fun updateBirthDate(phone: String, birthDate: String?): ProfileDTO = patchProfile(phone, "birthDate", birthDate)

    suspend fun getAddresses(phone: String): List<String> {
        val arr = JSONArray(call("GET", url("addresses", phone)))
        return List(arr.length()) { arr.getString(it) }
    }

    suspend fun putAddresses(phone: String, addresses: List<String>) {
        call("PUT", url("addresses", phone), JSONArray(addresses))
    }

    suspend fun getOrders(phone: String): List<OrderOutDTO> {
        val arr = JSONArray(call("GET", url("orders", phone)))
        return List(arr.length()) { OrderOutDTO.fromJson(arr.getJSONObject(it)) }
    }

    suspend fun postOrder(dto: OrderCreateDTO): OrderOutDTO =
        OrderOutDTO.fromJson(JSONObject(call("POST", url("orders"), dto.toJson())))

    suspend fun cancelOrder(phone: String, id: Int) {
        call("POST", url("orders", id.toString(), "cancel"), JSONObject().put("phone", phone))
    }
}
