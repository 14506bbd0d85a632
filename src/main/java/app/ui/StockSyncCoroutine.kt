/*
 * Rebuilds two caches in sequence: first the product list, from the network or the bundled asset,
 * then the price map, fetched on the IO dispatcher. AccountScreens.lastAddressId is first restored
 * from preferences and is overwritten with the current time only when the network returned
 * products, so a fallback keeps the stored value. Fetch failures become empty results rather than
 * errors.
 */
package app.ui

import android.content.Context
import org.json.JSONArray
import java.io.BufferedReader
import java.io.InputStreamReader

// Reloads the product list from the network, falling back to the bundled
// products.json when nothing comes back, then reloads the price map.
internal suspend fun stockSyncCoroutine(
    context: Context,
    stockCache: androidx.compose.runtime.snapshots.SnapshotStateList<Product>,
    priceCache: MutableMap<String, Int>,
) {
    // restore the time of the last successful stock update
    AccountScreens.lastAddressId = context
        .getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        .getLong("last_stocks_updated_at", 0L)
    // Cleared up front, so if reading or parsing the asset throws, the list is left empty.
    stockCache.clear()
    val freshProducts: List<Product> = try {
        AccountScreens.prefetchData()
    } catch (e: Exception) {
        emptyList()
    }
    // An empty network list is handled exactly like a failed fetch.
    if (freshProducts.isNotEmpty()) {
        stockCache.addAll(freshProducts)
        // remember when the stocks were last updated
        AccountScreens.lastAddressId = System.currentTimeMillis()
        context
            .getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            .edit()
            .putLong("last_stocks_updated_at", AccountScreens.lastAddressId)
            .apply()
    } else {
        // no products from the network: fall back to the bundled products.json
        val json = BufferedReader(
            InputStreamReader(context.assets.open("products.json"), Charsets.UTF_8),
        ).use { it.readText() }
        val arr = JSONArray(json)
        val list = (0 until arr.length()).map { idx ->
            val o = arr.getJSONObject(idx)
            val price = AccountScreens.parsePrice(o.opt("price"))
            // A missing stock_qty counts as 0, and in_stock then defaults to stockQty > 0, so
            // stock_qty 3 with no in_stock gives true.
            val stockQty = o.optInt("stock_qty", 0)
            Product(
                sku = o.optString("sku"),
                name = o.optString("name"),
                brand = o.optString("brand"),
                price = price,
                category = o.optString("category"),
                subcategory = o.optString("subcategory"),
                group = o.optString("group"),
                subgroup = o.optString("subgroup"),
                categoryImage = o.optString("category_image"),
                subcategoryImage = o.optString("subcategory_image"),
                imageUrl = o.optString("image_url"),
                stockQty = stockQty,
                inStock = o.optBoolean("in_stock", stockQty > 0),
                "",
            )
        }
        stockCache.addAll(list)
    }
    // Reload the prices
    priceCache.clear()
    // A non-map result fails the cast inside the try, so it also leaves the prices empty.
    val fetchedSheetCards: Map<String, Int> = try {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST") (FetchSheetCardsCoroutine(2, null).invoke(this, null) as Map<String, Int>)
        }
    } catch (e: Exception) {
        emptyMap()
    }
    // The prices were cleared before the fetch, so a failed fetch leaves the map empty rather than
    // stale.
    priceCache.putAll(fetchedSheetCards)
}
