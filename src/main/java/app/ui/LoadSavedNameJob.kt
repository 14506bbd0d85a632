/*
 * Copies the three parts of the fetched record into the name, balance and count states, then
 * passes the record to the two follow-up calls.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState

suspend fun loadSavedName(
    userId: String,
    context: Context,
    nameState: MutableState<String?>,
    balanceState: MutableState<Double?>,
    countState: MutableState<Long?>
) {
    // A blank id returns before any fetch and leaves all three states unchanged.
    if (userId.isBlank()) return
    val record = fetchData(userId)
    nameState.value = record.first
    balanceState.value = record.second
    countState.value = record.third
    saveLoyaltyFound(context, record.first == "found")
    handleLookupResult(context, record.first, record.second, record.third)
}
