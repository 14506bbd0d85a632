/*
 * Runs syncCardsIfDue once with the context, the preferences list, the fixed value 2 and a new
 * PrefetchLambda as its suspend function argument.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

class StartupEffect(
    private val context: Context,
    private val preferences: SnapshotStateList<MainTile>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val prefetch: suspend () -> Any? = PrefetchLambda()
        syncCardsIfDue(context, preferences, 2, prefetch)
    }
}
