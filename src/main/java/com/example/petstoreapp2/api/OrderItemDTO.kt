/*
 * Holds one order line, read from and written to JSON under its own field names.
 */
package com.example.petstoreapp2.api

import org.json.JSONObject

data class OrderItemDTO(
    val sku: String,
    val name: String,
    val qty: Int,
    val price: Double
) {
    companion object {
        /**
         * Throws JSONException if any of the four keys is missing or cannot be converted to its
         * type.
         */
        fun fromJson(j: JSONObject): OrderItemDTO = OrderItemDTO(
            sku = j.getString("sku"),
            name = j.getString("name"),
            qty = j.getInt("qty"),
            price = j.getDouble("price")
        )
    }
    fun toJson(): JSONObject = JSONObject().apply {
        put("sku", sku)
        put("name", name)
        put("qty", qty)
        put("price", price)
    }
}
