/*
 * A single suspend callback that holds the work to run; callers supply it as a lambda.
 */
package app.ui

/** The work that AccountScreens.refreshIfStale runs when the cache is stale. */
fun interface LoadState {
    suspend fun load()
}
