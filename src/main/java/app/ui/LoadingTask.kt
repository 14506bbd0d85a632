/*
 * Sets loading to true while handleLookupResult runs with a LookupResultHandler bound to the name
 * and count states, then sets it back to false.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class LoadingTask(val context: Context, val loading: MutableState<Boolean>, val nameState: MutableState<String>, val countState: MutableState<String>) {
    suspend fun run(scope: CoroutineScope) {
        loading.value = true
        handleLookupResult(context, LookupResultHandler(nameState, countState))
        loading.value = false
    }
}
