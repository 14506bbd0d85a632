/*
 * Runs one catalog refresh: mergeStockList gets the fetch as a lambda, not its result, so job.run
 * executes only if and when mergeStockList calls it, and run returns its Boolean.
 */
package app.ui

import android.content.Context

/** The catalog refresh: merges what [job] fetches into [products] (see mergeStockList). */
class SyncOrdersJob(
    private val job: WaitForDataJob,
    private val products: MutableList<Product>,
    private val context: Context
) {
    suspend fun run(): Boolean = mergeStockList({ job.run() }, products, context)
}
