// n3.x_2 = kotlinx.coroutines.BuildersKt (p launch$default, c async$default)
package n3

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object x_2 {
    /**
     * Bit 1 of default, or a null context, means EmptyCoroutineContext, and bit 2, or a null
     * start, means CoroutineStart.DEFAULT; so default = 3 ignores both, while default = 0 uses any
     * non-null values given.
     */
    @JvmStatic fun p(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
                     block: suspend CoroutineScope.() -> Unit, default: Int): Job =
        scope.launch(if (default and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (default and 2 != 0 || start == null) CoroutineStart.DEFAULT else start, block)

    /**
     * Only bit 1 is read here; the coroutine always starts in the default mode.
     */
    @JvmStatic fun <T> c(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> T, default: Int): Deferred<T> =
        scope.async(if (default and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)
}
