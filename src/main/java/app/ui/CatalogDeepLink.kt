package app.ui

/**
 * subcategory is nullable, and the type allows an empty brandFilter.
 */
data class CatalogDeepLink(
    val category: String,
    val subcategory: String?,
    val brandFilter: Set<String>
)
