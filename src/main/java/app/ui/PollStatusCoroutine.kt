/*
 * Asks for a lookup of the phone on the IO dispatcher, then repeatedly fetches the result and
 * copies status, balance and timestamp into the Compose states, passing them to handleLookupResult
 * after each fetch. Polling stops once the status is anything other than "pending" or the
 * 15-second deadline passes, and isLoading is cleared on both exits.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Polls the phone's loyalty card lookup every 1.2 s until it is no longer "pending", for at most 15 seconds.
 */
internal class PollStatusCoroutine(
    private val phone: String,
    private val statusText: MutableState<String?>,
    private val amount: MutableState<Double?>,
    private val updatedAt: MutableState<Long?>,
    private val context: Context,
    private val isLoading: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { requestDeliveryLookup(phone) }

        // The deadline is checked only before each fetch, so a fetch started just before it still
        // runs to completion.
        val deadline = System.currentTimeMillis() + 15000L
        while (System.currentTimeMillis() < deadline) {
            var result = fetchData(phone)
            val status = result.first
            val balance = result.second
            var updated = result.third

            statusText.value = status
            amount.value = balance
            updatedAt.value = updated

            handleLookupResult(context, status, balance, updated)
            // The handler has already run for the final non-pending result before loading is
            // cleared here.
            if (status != "pending") {
                isLoading.value = false
                return
            }
            // The wait comes after the check, so a finished lookup returns without an extra pause.
            delay(1200L)
        }
        isLoading.value = false
    }
}
