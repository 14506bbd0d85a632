/*
 * Downloads the product list on the IO dispatcher from the api/gsheet path of Api.BASE_URL and
 * maps each JSON object in the returned array to a Product.
 */
package app.ui

import com.example.petstoreapp2.api.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

suspend fun fetchProducts(): List<Product> = withContext(Dispatchers.IO) {
    // Any Throwable, including a malformed object partway through the array, turns the whole
    // result into an empty list; no partial list is returned.
    try {
        // trimEnd removes trailing slashes, so a base ending in "/" still gives one slash before
        // api.
        val req = F0.q_2()
            .apply { q("${Api.BASE_URL.trimEnd('/')}/api/gsheet") }
            .g()
        // use closes the response on the normal path and on each early return.
        AccountScreens.lazyPromos.value.a(req).f().use { res ->
            if (!res.d()) return@withContext emptyList()
            val body = res.j?.m() ?: return@withContext emptyList()
            val arr = JSONArray(body)
            List(arr.length()) { i ->
                val obj = arr.getJSONObject(i)
                val price = AccountScreens.toInt(obj.opt("price"))
                // A missing stock_qty counts as 0, so in_stock then defaults to false unless the
                // object sets it.
                val stockQty = obj.optInt("stock_qty", 0)
                Product(
                    sku = obj.optString("sku"),
                    name = obj.optString("name"),
                    brand = obj.optString("brand"),
                    price = price,
                    category = obj.optString("category"),
                    subcategory = obj.optString("subcategory"),
                    group = obj.optString("group"),
                    subgroup = obj.optString("subgroup"),
                    categoryImage = obj.optString("category_image"),
                    subcategoryImage = obj.optString("subcategory_image"),
                    imageUrl = obj.optString("image_url"),
                    stockQty = stockQty,
                    inStock = obj.optBoolean("in_stock", stockQty > 0),
                    // Falls back to the misspelled "discription" key when "description" is blank.
                    description = obj.optString("description").ifBlank { obj.optString("discription") },
                )
            }
        }
    } catch (e: Throwable) { emptyList() }
}
