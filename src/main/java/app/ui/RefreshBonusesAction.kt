/*
 * Click handler that flags a refresh, runs the bonus lookup for the stored phone on the given
 * scope, and writes the balance and time into Compose state only when the lookup reports "found".
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.session.SessionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Reloads the signed-in phone's bonus balance from the loyalty card (the checkout's "Обновить"). */
class RefreshBonusesAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val isRefreshing: MutableState<*>,
    private val bonusAmount: MutableState<*>,
    private val lastUpdate: MutableState<*>,
) : d3.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun a(): Any {
        (isRefreshing as MutableState<Any?>).value = true
        scope.launch {
            try {
                // With no stored phone the lookup still runs, with an empty string.
                val phone = SessionRepository.getPhone(context).orEmpty()
                val (status, balance, updatedAt) = fetchData(phone)
                handleLookupResult(context, status, balance, updatedAt)
                // Any other status leaves the shown balance and time untouched; a null balance
                // shows as 0 and a missing time falls back to now.
                if (status == "found") {
                    (bonusAmount as MutableState<Any?>).value = balance?.toInt() ?: 0
                    (lastUpdate as MutableState<Any?>).value = updatedAt ?: System.currentTimeMillis()
                }
            } finally {
                (isRefreshing as MutableState<Any?>).value = false
            }
        }
        // Returns at once; the click does not wait for the fetch.
        return Unit
    }
}
