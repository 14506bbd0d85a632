// Z1.k_2.h(context, mode, continuation): SessionRepository.saveThemeMode called with an explicit continuation.
package Z1

import android.content.Context
import app.session.SessionRepository
import app.session.ThemeMode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object k_2 {
    /**
     * Starts the save on the caller's continuation without dispatching; it returns
     * COROUTINE_SUSPENDED if the save suspends, and the continuation later gets the result, or
     * else it returns the result directly.
     */
    @JvmStatic
    fun h(context: Context, mode: ThemeMode, continuation: Continuation<*>): Any? =
        suspend { SessionRepository.saveThemeMode(context, mode) }
            .startCoroutineUninterceptedOrReturn(@Suppress("UNCHECKED_CAST") (continuation as Continuation<Unit>))
}
