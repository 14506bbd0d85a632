/*
 * Waits 2000 ms in the calling coroutine, then sets visibleState to false. If it is cancelled
 * during the wait, the value stays unchanged.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SplashDelayEffect(private val visibleState: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000)
        visibleState.value = false
    }
}
