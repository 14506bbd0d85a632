/*
 * Loads the tile list on the IO dispatcher, then stores in selectedItem the first tile whose
 * number equals itemId, or null if none matches.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun findItem(
    itemId: Int,
    selectedItem: MutableState<MainTile?>
) {
    val localTiles: List<MainTile> = withContext(Dispatchers.IO) { @Suppress("UNCHECKED_CAST") (CatalogCardsLoader(2, null).invoke(this, null) as List<MainTile>) }
    selectedItem.value = localTiles.firstOrNull { it.number == itemId }
}
