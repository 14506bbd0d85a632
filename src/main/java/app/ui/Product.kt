package app.ui

/**
 * The category levels and image fields are nullable. price and stockQty are Ints.
 */
data class Product(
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
    val description: String
)

/** The stock count and flag under the names the cart code reads. */
val Product.stock: Int get() = stockQty
val Product.isAvailable: Boolean get() = inStock
