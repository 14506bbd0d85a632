/*
 * Fetches all tiles into a map keyed by number, then marks loading as done.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadItemsByIdAction(
    itemsByIdState: MutableState<Map<Int, MainTile>>,
    itemsLoadedState: MutableState<Boolean>
) {
    val list = withContext(Dispatchers.IO) { fetchAllItemsAction() }
    // If two tiles share a number, the later one wins.
    itemsByIdState.value = list.associateBy { it.number }
    itemsLoadedState.value = true
}
