/*
 * Defines the Order record and converts lists of orders to and from a JSON array string for the
 * session store. parseOrders and toJson use the same keys, so a list written by toJson reads back
 * with the same fields. The exceptions are that prices and totals pass through optDouble and the
 * payment is matched by name. The secondary constructor only renames its parameters and forwards
 * them, dropping the trailing Unit.
 */
package app.ui

import android.content.Context
import app.session.SessionRepository
import org.json.JSONArray
import org.json.JSONObject

/**
 * An order as the orders screens show it and keep it: lines, total in roubles, payment, address,
 * the date as dd.MM.yyyy and the server's status name.
 */
data class Order(
    val id: String,
    val items: List<CartLine>,
    val total: Int,
    val paymentMethod: PaymentMethod,
    val address: String,
    val dateFormatted: String,
    val statusName: String
) {
    /** The checkout's names for the same fields (deliveryWindow is the status it starts in). */
    constructor(
        orderId: String,
        items: List<CartLine>,
        totalPrice: Int,
        paymentMethod: PaymentMethod,
        deliveryAddress: String,
        datePlaced: String,
        deliveryWindow: String,
        @Suppress("UNUSED_PARAMETER") checkoutForm: Unit = Unit
    ) : this(orderId, items, totalPrice, paymentMethod, deliveryAddress, datePlaced, deliveryWindow)
}

/** The stored orders JSON (the list that refreshOrders and toJson write) read back; "" or bad JSON gives none. */
fun parseOrders(json: String): List<Order> = try {
    val arr = JSONArray(json)
    // Every element must be an object. A non-object entry throws JSONException, and the whole
    // result becomes empty, not just that entry.
    List(arr.length()) { i ->
        val o = arr.getJSONObject(i)
        val items = o.optJSONArray("items") ?: JSONArray()
        Order(
            id = o.optString("id"),
            items = List(items.length()) { k ->
                val it = items.getJSONObject(k)
                // The price goes through optDouble and toInt, which truncates, so 99.9 becomes 99.
                // A missing price or qty becomes 0.
                CartLine(it.optString("name"), it.optDouble("price", 0.0).toInt(), it.optInt("qty"))
            },
            total = o.optDouble("total", 0.0).toInt(),
            paymentMethod = if (o.optString("payment").equals("card_qr", ignoreCase = true)) PaymentMethod.CARD_QR else PaymentMethod.CASH,
            address = o.optString("address"),
            dateFormatted = o.optString("date"),
            statusName = o.optString("status")
        )
    }
} catch (e: org.json.JSONException) {
    emptyList()
}

/** The orders in the stored JSON form that [parseOrders] reads. */
fun List<Order>.toJson(): String = JSONArray().also { arr ->
    forEach { o ->
        val items = JSONArray()
        o.items.forEach { items.put(JSONObject().put("name", it.name).put("price", it.price).put("qty", it.qty)) }
        arr.put(
            JSONObject().put("id", o.id).put("items", items).put("total", o.total)
                .put("payment", o.paymentMethod.name.lowercase()).put("address", o.address)
                .put("date", o.dateFormatted).put("status", o.statusName)
        )
    }
}.toString()

/** Keeps the user's orders JSON in the session store (the copy the orders screen starts from). */
suspend fun saveOrderFile(context: Context, key: String, json: String) = SessionRepository.saveOrdersJson(context, key, json)
