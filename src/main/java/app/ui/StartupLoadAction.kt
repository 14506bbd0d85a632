/*
 * Runs syncCardsIfDue for the card list with a 2-day ttlDays and ResumeSessionCoroutine as the
 * loader.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList

internal suspend fun startupLoadAction(
    ctx: Context,
    cards: SnapshotStateList<MainTile>
) {
    syncCardsIfDue(
        ctx = ctx,
        cards = cards,
        ttlDays = 2,
        load = ::ResumeSessionCoroutine
    )
}
