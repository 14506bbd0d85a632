/*
 * Holds a category, an optional subcategory and a set of brand filters.
 */
package app.ui

data class CatalogDeepLink(
    @JvmField val category: String,
    @JvmField val subcategory: String?,
    @JvmField val brandFilter: Set<String>
)
