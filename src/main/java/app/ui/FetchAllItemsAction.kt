/*
 * Loads every catalog tile by running CatalogCardsLoader on the IO dispatcher.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchAllItemsAction(): List<MainTile> = withContext(Dispatchers.IO) {
    @Suppress("UNCHECKED_CAST") (CatalogCardsLoader(2, null).invoke(this, null) as List<MainTile>)
}
