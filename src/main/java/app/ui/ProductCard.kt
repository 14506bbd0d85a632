/*
 * Carries one product card's sku, price, optional text and image URLs.
 */
package app.ui

data class ProductCard(
    val sku: String,
    val title: String?,
    val price: Int,
    val description: String?,
    val images: List<String>
)
