/*
 * Starts a lookup for a phone on the IO dispatcher, then repeatedly fetches status, balance and
 * update time, publishing each result to Compose states and to handleLookupResult.
 * PollStatusCoroutine2 wraps it as a launchable suspend (CoroutineScope) -> Unit block.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Asks for the phone's loyalty card lookup, then polls its status every 1.2 s for up to 20 s.
private suspend fun pollStatusCoroutine2(phone: String, statusText: MutableState<String?>, balance: MutableState<Double?>, updatedAt: MutableState<Long?>, context: Context, doneState: MutableState<Boolean>) {
    withContext(Dispatchers.IO) { requestDeliveryLookup(phone) }
    // Deadline in epoch milliseconds, checked only at the top of each pass, so a fetch started
    // just before it still runs; with instant fetches, passes start at 0, 1.2, …, 19.2 s, 17 in
    // all.
    val time0 = System.currentTimeMillis() + 20 * 1000
    while (true) {
        if (System.currentTimeMillis() >= time0) { doneState.value = false; return }
        val (status, newBalance, updated) = fetchData(phone)
        statusText.value = status; balance.value = newBalance; updatedAt.value = updated
        handleLookupResult(context, status, newBalance, updated)
        // Any status other than "pending" ends polling; both exits, this one and the timeout, set
        // doneState to false.
        if (status != "pending") { doneState.value = false; return }
        delay(1200)
    }
}

/** The launchable form of [pollStatusCoroutine2] (LaunchLoadingAction's second mode). */
internal class PollStatusCoroutine2(
    private val phone: String,
    private val statusText: MutableState<String?>,
    private val balance: MutableState<Double?>,
    private val updatedAt: MutableState<Long?>,
    private val context: Context,
    private val doneState: MutableState<Boolean>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        pollStatusCoroutine2(phone, statusText, balance, updatedAt, context, doneState)
}
