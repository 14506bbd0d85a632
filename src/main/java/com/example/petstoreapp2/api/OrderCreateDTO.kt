/*
 * Holds an order request; toJson writes each field under its own name, with items as an array of
 * item objects.
 */
package com.example.petstoreapp2.api

import org.json.JSONArray
import org.json.JSONObject

data class OrderCreateDTO(
    val phone: String,
    val items: List<OrderItemDTO>,
    val total: Double,
    val paymentMethod: String,
    val deliveryMethod: String,
    val address: String?
) {
    fun toJson(): JSONObject = JSONObject().apply {
        put("phone", phone)
        put("items", JSONArray().apply {
            items.forEach { put(it.toJson()) }
        })
        put("total", total)
        put("paymentMethod", paymentMethod)
        put("deliveryMethod", deliveryMethod)
        // A null address leaves the key out, because JSONObject.put with null removes the mapping
        // instead of writing JSON null.
        put("address", address)
    }
}
