// layouts: runs a library @Composable on an explicit composer for the C1 forwarders.
package layouts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
fun <T> runComposable(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 0)
