/*
 * Coroutine body that calls AccountScreens.syncCardsIfDue with context, store, 5 and a new
 * DelayedLoadAction; the scope is unused.
 */
package app.ui

import android.content.Context
import app.state.ProductList
import kotlinx.coroutines.CoroutineScope

class LoadStoreDataAction(
    private val context: Context,
    private val store: ProductList
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AccountScreens.syncCardsIfDue(context, store, 5, DelayedLoadAction())
    }
}
