/*
 * Checks how the API DTOs map to and from JSON: price, stock and text parsing in ProductDTO,
 * defaults and required keys in OrderOutDTO, and toJson leaving out null fields.
 */
package com.example.petstoreapp2.api

import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DtoJsonTest {

    @Test
    fun productPriceStockAndTextRules() {
        // The price text "1 299 ₽" must give 1299. A blank category must become null, and
        // stock_qty 0 must mean out of stock. The misspelled discription key must fill description
        // when no description key is present.
        val fromText = ProductDTO.fromJson(JSONObject("""{"sku":"1","name":"Корм","brand":"B","price":"1 299 ₽",
            "category":" ","stock_qty":0,"discription":"Опечатка"}"""))
        assertEquals(1299, fromText.price)
        assertNull(fromText.category)
        assertNull(fromText.imageUrl)
        assertFalse(fromText.inStock)
        assertEquals("Опечатка", fromText.description)

        // A fractional price is cut down, so 12.9 gives 12. description wins over discription when
        // both keys are present.
        val fromNumber = ProductDTO.fromJson(JSONObject("""{"price":12.9,"stock_qty":3,"description":"Да","discription":"Нет"}"""))
        assertEquals(12, fromNumber.price)
        assertTrue(fromNumber.inStock)
        assertEquals("Да", fromNumber.description)

        // Unreadable price text must give 0. An explicit in_stock false must override stock_qty 5.
        val flagged = ProductDTO.fromJson(JSONObject("""{"price":"нет","stock_qty":5,"in_stock":false}"""))
        assertEquals(0, flagged.price)
        assertFalse(flagged.inStock)
    }

    @Test
    fun orderOutRequiresKeysAndFallsBackToCreatedAt() {
        val json = JSONObject("""{"id":7,"phone":"+79990001122","total":250.0,"paymentMethod":"CASH",
            "deliveryMethod":"pickup","createdAt":1000,"items":[{"sku":"a","name":"A","qty":2,"price":125.0}]}""")
        // With no updatedAt or status keys, updatedAt must take createdAt's value (1000) and
        // status must default to new.
        val order = OrderOutDTO.fromJson(json)
        assertEquals(1000L, order.updatedAt)
        assertEquals("new", order.status)
        assertNull(order.address)
        assertEquals(2, order.items[0].qty)

        json.remove("createdAt")
        // Without createdAt there is nothing left to fall back on, so parsing must throw a
        // JSONException. The empty catch marks the pass.
        try {
            OrderOutDTO.fromJson(json)
            throw AssertionError("a missing createdAt must throw")
        } catch (expected: JSONException) {
        }
    }

    @Test
    fun toJsonLeavesOutNullKeys() {
        val profile = ProfileDTO(phone = "+7999", firstName = "Анна").toJson()
        // Only the constructor arguments that are not null may appear as keys.
        assertEquals(setOf("phone", "firstName"), profile.keys().asSequence().toSet())

        val order = OrderCreateDTO("+7999", listOf(OrderItemDTO("a", "A", 1, 10.0)), 10.0, "CASH", "pickup", null).toJson()
        assertFalse(order.has("address"))
        assertEquals(1, order.getJSONArray("items").length())
    }
}
