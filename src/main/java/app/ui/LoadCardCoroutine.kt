package app.ui

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Синхронизирует список карт через [syncCardsIfDue].
 */
class LoadCardCoroutine(
    @JvmField val context: Context,
    @JvmField val cards: SnapshotStateList<MainTile>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Suspends until syncCardsIfDue returns; no separate job is launched here.
        syncCardsIfDue(context, cards, 10, RefreshCoroutine(1, null))
    }

    /** The form the lifecycle observer starts it in. */
    @Suppress("UNUSED_PARAMETER")
    constructor(context: Context, cards: SnapshotStateList<MainTile>, completion: Any?) : this(context, cards)
}
