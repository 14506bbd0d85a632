package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun findItem(
    itemId: Int,
    selectedItem: MutableState<MainTile?>
) {
    // The tiles are loaded on the IO dispatcher, away from the caller's thread.
    val localTiles: List<MainTile> = withContext(Dispatchers.IO, CatalogCardsLoader(2, null))
    // Null when no tile has this number.
    selectedItem.value = localTiles.firstOrNull { it.number == itemId }
}
