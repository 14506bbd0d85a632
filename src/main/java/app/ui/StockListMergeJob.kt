/*
 * Merges a fetched product list into a caller-owned mutable list in place, using sku as the key or
 * name when sku is blank. Matching entries take the fetched fields, new keys are appended and
 * duplicate keys are collapsed. Any change stamps lastAddressId with the current time and stores
 * it in preferences.
 */
package app.ui

import app.ui.AccountScreens.lastAddressId

import android.content.Context
import kotlinx.coroutines.CancellationException

/**
 * Merges freshly fetched items into the local list, keeping local ones that are absent from the fetched list.
 * Matching is done by sku if available, otherwise by name.
 * Returns true only if something changed and the timestamp was persisted; any failure yields false.
 */
suspend fun mergeStockList(
    fetchBlock: suspend () -> List<Product>,
    stocksOut: MutableList<Product>,
    context: Context
): Boolean {
    return try {
        val fetched = fetchBlock()
        // An empty fetch counts as nothing to merge, so the local list is left as it is rather
        // than cleared.
        if (fetched.isEmpty()) return false

        // For example, an item with sku "A1" and one with a blank sku but the same name get
        // different keys and never match.
        fun key(p: Product): String = if (p.sku.isNotBlank()) p.sku else p.name

        // If fetched repeats a key, associateBy keeps the last item for that key.
        val fetchedMap = fetched.associateBy { key(it) }
        val currentKeys = stocksOut.map { key(it) }.toMutableSet()
        var changed = false

        for (i in stocksOut.indices) {
            val existing = stocksOut[i]
            val k = key(existing)
            fetchedMap[k]?.let { upd ->
                val updated = existing.copy(
                    name = upd.name,
                    brand = upd.brand,
                    price = upd.price,
                    category = upd.category,
                    subcategory = upd.subcategory,
                    group = upd.group,
                    subgroup = upd.subgroup,
                    categoryImage = upd.categoryImage,
                    subcategoryImage = upd.subcategoryImage,
                    imageUrl = upd.imageUrl,
                    stockQty = upd.stockQty,
                    inStock = upd.inStock,
                    description = upd.description
                )
                // copy keeps every field not listed from the local entry, and the comparison keeps
                // an identical update from counting as a change.
                if (updated != existing) {
                    stocksOut[i] = updated
                    changed = true
                }
            }
        }

        for (p in fetched) {
            val k = key(p)
            // Because currentKeys grows as items are appended, a key repeated within fetched is
            // added only once, at its first occurrence.
            if (!currentKeys.contains(k)) {
                stocksOut.add(p)
                currentKeys.add(k)
                changed = true
            }
        }

        // Removes duplicates that were already in the local list, keeping the first entry for each
        // key.
        val deduped = stocksOut.distinctBy { key(it) }
        if (deduped.size != stocksOut.size) {
            stocksOut.clear()
            stocksOut.addAll(deduped)
            changed = true
        }

        if (changed) {
            lastAddressId = System.currentTimeMillis()
            val prefs = context.getSharedPreferences("app_prefs", 0)
            prefs.edit().putLong("last_stocks_updated_at", lastAddressId).apply()
        }

        changed
    } catch (e: CancellationException) {
        throw e
    } catch (_: Throwable) {
        false
    }
}
