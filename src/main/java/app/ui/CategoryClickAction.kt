package app.ui

import androidx.navigation.NavHostController

/** A home tile's click: its promo page, or the catalog with its filter. A blank tile does nothing. */
internal class CategoryClickAction(
    private val item: CategoryItem,
    private val nav: NavHostController,
    private val onLink: (Any?) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val link = item.link
        if (item.openDetail) nav.navigate("promo_detail/${item.number}") else if (link != null) onLink(link)
    }
}
