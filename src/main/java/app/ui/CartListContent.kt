/*
 * Turns a list of ids into lazy-list content; the class is itself a LazyListScope lambda, so an
 * instance can be passed as list content.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController

class CartListContent(
    private val ids: java.util.ArrayList<Int>,
    private val padding: Dp,
    private val navController: NavHostController,
    private val getItem: (Int) -> MainTile?
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Each id becomes one row with no explicit key, so rows are identified by position.
        scope.items(ids) { id ->
            ChipItemKeyedRenderer(id = id, padding = padding, navController = navController, getItem = getItem)
        }
    }
}
