// Borrowed name T.b_2: c(key, block, composer) = rememberComposableLambda(key, true, block).
package T

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import layouts.runComposable

object b_2 {
    /**
     * Unlike T.a_2, the lambda is remembered in the given composer under key, with tracked always
     * true.
     */
    @JvmStatic fun c(key: Int, block: Any, composer: Composer): ComposableLambda {
        var lambda: ComposableLambda? = null
        runComposable(composer) { lambda = rememberComposableLambda(key, true, block) }
        // lambda is set only inside the block; the !! throws if runComposable returned without
        // running it.
        return lambda!!
    }
}
