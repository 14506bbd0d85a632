/*
 * Builds a ProductDTO from loosely typed product JSON without throwing on missing keys. Every
 * field uses opt* reads, blank strings become null through the local helper s, price accepts
 * numbers or strings, and stock availability is derived from stock_qty when in_stock is absent.
 */
package com.example.petstoreapp2.api

import org.json.JSONObject

data class ProductDTO(
    val sku: String,
    val name: String,
    val brand: String,
    val price: Int,
    val category: String?,
    val subcategory: String?,
    val group: String?,
    val subgroup: String?,

    val categoryImage: String?,
    val subcategoryImage: String?,
    val imageUrl: String?,

    val stockQty: Int,
    val inStock: Boolean,
    val description: String?
) {
    companion object {
        /**
         * Strings keep only their digits, so "12 990" gives 12990 and "12.50" gives 1250. A number
         * is truncated, so 99.9 gives 99. Text with no digits, too many digits or another type
         * gives 0.
         */
        private fun parsePriceAny(o: Any?): Int =
            when (o) {
                is Number -> o.toInt()
                is String -> o.filter { it.isDigit() }.toIntOrNull() ?: 0
                else -> 0
            }

        fun fromJson(o: JSONObject): ProductDTO {
            val qty = o.optInt("stock_qty", 0)
            // optString yields an empty string for a missing key, and ifBlank maps both that and
            // whitespace to null.
            fun s(key: String): String? = o.optString(key).ifBlank { null }
            // When in_stock is absent, stock_qty 3 gives true and 0 gives false. A blank
            // description falls back to the discription key, and it is null if both are blank.
            return ProductDTO(
                sku = o.optString("sku"),
                name = o.optString("name"),
                brand = o.optString("brand"),
                price = parsePriceAny(o.opt("price")),

                category     = s("category"),
                subcategory  = s("subcategory"),
                group        = s("group"),
                subgroup     = s("subgroup"),

                categoryImage    = s("category_image"),
                subcategoryImage = s("subcategory_image"),
                imageUrl         = s("image_url"),

                stockQty = qty,
                inStock = o.optBoolean("in_stock", qty > 0),
                description = (o.optString("description").ifBlank { o.optString("discription") }).ifBlank { null }
            )
        }
    }
}
