/*
 * Recomputes the account cache statistics at most about once a day. It compares the stored
 * last-fetch time with the clock and only acts once more than a day has passed. It raises the
 * refreshing flag and hands AccountScreens.refreshIfStale a block that re-initialises the cache
 * and stores the new sizes, image count and timestamp. It then clears the flag.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState

internal suspend fun cacheRefresher(
    context: Context,
    lastFetchedAt: MutableState<Long>,
    isRefreshing: MutableState<Boolean>,
    cacheState: MutableState<AccountScreens.CacheState?>
) {
    val now = System.currentTimeMillis()
    val last = lastFetchedAt.value
    // 24 * 60 * 60 * 1000 is 86,400,000 ms; a lastFetchedAt of 0 passes at once.
    if (now - last > 24 * 60 * 60 * 1000) {
        isRefreshing.value = true
        // The finally block clears the flag even when refreshIfStale throws, so the UI does not
        // stay stuck refreshing.
        try {
            AccountScreens.refreshIfStale(
                context,
                hours = 24,
                fetchBlock = {
                    AccountScreens.cacheInitialized(context)
                    lastFetchedAt.value = System.currentTimeMillis()
                    cacheState.value = AccountScreens.CacheState(
                        totalMb = AccountScreens.cacheSizeBytes(context) / (1024.0 * 1024.0),
                        productsMb = AccountScreens.productsCacheBytes(context) / (1024.0 * 1024.0),
                        imagesCount = AccountScreens.imagesCount(context),
                        lastUpdated = lastFetchedAt.value
                    )
                }
            )
        } finally { isRefreshing.value = false }
    }
}
