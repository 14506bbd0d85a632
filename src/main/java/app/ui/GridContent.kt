package app.ui

/** PaddedScreenContent's grid body: [GridItemsBuilder] over the products, each tap going to [onItemClick]. */
@Suppress("UNCHECKED_CAST")
fun GridContent(products: Any?, onItemClick: Any?, variant: Int) =
    GridItemsBuilder(products as List<Any?>, onItemClick as (Any?) -> Unit, variant)
