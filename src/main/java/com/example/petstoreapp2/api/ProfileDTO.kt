/*
 * Converts a user profile between JSONObject and ProfileDTO. A missing phone becomes an empty
 * string, and every other missing field becomes null.
 */
package com.example.petstoreapp2.api

import org.json.JSONObject

data class ProfileDTO(
    val phone: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val birthDate: String? = null,
    val address: String? = null,
    val loyaltyId: String? = null
) {
    companion object {
        fun fromJson(j: JSONObject) = ProfileDTO(
            phone = j.optString("phone"),
            firstName = j.optString("firstName", null),
            lastName = j.optString("lastName", null),
            email = j.optString("email", null),
            birthDate = j.optString("birthDate", null),
            address = j.optString("address", null),
            loyaltyId = j.optString("loyaltyId", null)
        )
    }
    /**
     * In org.json, putting a null value removes the key, so null fields are left out of the output
     * and read back as null by fromJson.
     */
    fun toJson(): JSONObject = JSONObject().apply {
        put("phone", phone)
        put("firstName", firstName)
        put("lastName", lastName)
        put("email", email)
        put("birthDate", birthDate)
        put("address", address)
        put("loyaltyId", loyaltyId)
    }
}
