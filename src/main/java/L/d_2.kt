/*
 * Gives static entry points to Compose runtime calls, each taking the composer and change masks as
 * ordinary arguments. M, U and Y do their work and return at once. f, h and v run their composable
 * call inside runComposable on the composer they are given. v also hands the State it created back
 * out to its caller.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // updateChangedFlags is @PublishedApi internal
// Borrowed name L.d_2: runtime statics (mutableStateOf, Updater.set, updateChangedFlags, LaunchedEffect, SideEffect, collectAsState).
package L

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import layouts.runComposable

@Suppress("UNCHECKED_CAST")
object d_2 {
    /**
     * The policy arrives with an erased type and is cast to the value's type; it decides which
     * later writes count as changes.
     */
    @JvmStatic fun <T> M(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> =
        mutableStateOf(value, policy as SnapshotMutationPolicy<T>)

    /**
     * The setter is cast to a receiver function and passed to Updater.set, which runs it on the
     * node when the value is new or changed at this place and skips it otherwise.
     */
    @JvmStatic fun U(composer: Composer, setter: Function2<*, *, Unit>, value: Any?) =
        Updater<Any?>(composer).set(value, setter as Any?.(Any?) -> Unit)

    @JvmStatic fun Y(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /**
     * block must be a suspend CoroutineScope lambda or the cast throws; the effect is cancelled
     * and restarted whenever key1 differs from its last value.
     */
    @JvmStatic fun f(composer: Composer, block: Any, key1: Any?) =
        runComposable(composer) { LaunchedEffect(key1, block as suspend CoroutineScope.() -> Unit) }

    /**
     * The standard SideEffect runs effect after every successful composition of this place.
     */
    @JvmStatic fun h(effect: () -> Unit, composer: Composer) = runComposable(composer) { SideEffect(effect) }

    @JvmStatic fun <T> v(flow: Flow<T>, initial: T, context: CoroutineContext?, composer: Composer, changed: Int, default: Int): State<T> {
        var state: State<T>? = null
        // Bit 2 of default, or a null context, selects EmptyCoroutineContext: default 2 with
        // Dispatchers.IO still gives Empty, while default 0 with Dispatchers.IO collects on IO.
        val ctx = if (default and 2 != 0 || context == null) EmptyCoroutineContext else context
        runComposable(composer) { state = flow.collectAsState(initial, ctx) }
        // state is assigned only inside the block; if runComposable returned without running it,
        // this !! would throw a NullPointerException.
        return state!!
    }
}
