/*
 * Turns an order JSONObject into an OrderOutDTO: each element of the items array goes through
 * OrderItemDTO.fromJson, and the other fields are read by key. Only address, status and updatedAt
 * may be missing.
 */
package com.example.petstoreapp2.api

import org.json.JSONObject

data class OrderOutDTO(
    val id: Int,
    val phone: String,
    val items: List<OrderItemDTO>,
    val total: Double,
    val paymentMethod: String,
    val deliveryMethod: String,
    val address: String?,
    val createdAt: Long,
    val status: String = "new",
    val updatedAt: Long, // ⬅️ без default — обязательное поле
) {
    companion object {
        /**
         * Fields read with get* throw JSONException when their key is absent. address falls back
         * to null, status to "new", and updatedAt to createdAt.
         */
        fun fromJson(j: JSONObject): OrderOutDTO {
            val arr = j.getJSONArray("items")
            val list = buildList {
                // Items are added in array order, so the list keeps the order the JSON gave.
                for (i in 0 until arr.length()) add(OrderItemDTO.fromJson(arr.getJSONObject(i)))
            }
            return OrderOutDTO(
                id = j.getInt("id"),
                phone = j.getString("phone"),
                items = list,
                total = j.getDouble("total"),
                paymentMethod = j.getString("paymentMethod"),
                deliveryMethod = j.getString("deliveryMethod"),
                address = j.optString("address", null),
                createdAt = j.getLong("createdAt"),
                status = j.optString("status", "new"),
                updatedAt = j.optLong("updatedAt", j.optLong("createdAt")) // ⬅️ если нет в JSON → используем createdAt
            )
        }
    }
}
