/*
 * Runs doorCodeCheckAction on Dispatchers.IO for a non-blank query, with working true until the
 * call returns, then copies the three parts of the returned triple into isValid, legalEntityName
 * and discountPercent.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun lookupCoroutine(
    query           : String,
    working         : L.a0_2<Boolean>,
    error           : L.a0_2<String?>,
    isValid         : L.a0_2<Boolean?>,
    legalEntityName : L.a0_2<String?>,
    discountPercent : L.a0_2<Long?>,
) {
    // A blank query returns before any state is touched, so working stays false and error keeps
    // its old value.
    if (query.isBlank()) return
    working.value = true
    error.value = null

    val ok = withContext(Dispatchers.IO) { doorCodeCheckAction(query) }

    isValid.value         = ok.first
    legalEntityName.value = ok.second
    discountPercent.value = ok.third
    working.value         = false
}
