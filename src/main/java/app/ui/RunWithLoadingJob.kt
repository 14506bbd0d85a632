/*
 * Runs the order sync on the Default dispatcher and clears the loading flag afterwards.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RunWithLoadingJob(
    private val context: Context,
    private val orders: SnapshotStateList<Product>,
    private val loadingState: MutableState<Boolean>,
    private val continuation: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            withContext(Dispatchers.Default) {
                // WaitForDataJob is handed to SyncOrdersJob together with the orders list and
                // context.
                SyncOrdersJob(WaitForDataJob(), orders, context).run()
            }
        } finally {
            // This is in finally, so the flag is cleared on success, on error and on cancellation;
            // the exception still propagates.
            loadingState.value = false
        }
    }

}
