/*
 * Writes each lookup answer into two Compose states that the caller reads.
 */
package app.ui

import androidx.compose.runtime.MutableState

/** Shows a loyalty answer: the status, and the balance as whole bonuses ("" without one). */
class LookupResultHandler(private val statusState: MutableState<String>, private val balanceState: MutableState<String>) :
    (String, Double?) -> Unit {
    override fun invoke(status: String, balance: Double?) {
        statusState.value = status
        // toInt truncates toward zero, so a balance of 120.9 shows as "120".
        balanceState.value = balance?.toInt()?.toString().orEmpty()
    }
}
