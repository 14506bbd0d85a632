// Borrowed name T.b_2: c(key, block, composer) = rememberComposableLambda(key, true, block).
package T

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

@Suppress("UNCHECKED_CAST")
private fun bridge(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

object b_2 {
    @JvmStatic fun c(key: Int, block: Any, composer: Composer): ComposableLambda {
        var lambda: ComposableLambda? = null
        bridge(composer) { lambda = rememberComposableLambda(key, true, block) }
        return lambda!!
    }
}
