// layouts: runs a @Composable on the explicit composer that a hand-written or Java caller passes (the one bridge of the app).
package layouts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * At run time a composable lambda takes the composer and a changed mask as two trailing
 * parameters, which is why this cast to (Composer, Int) -> T succeeds; 0 marks no argument as
 * known unchanged.
 */
@Suppress("UNCHECKED_CAST")
fun <T> runComposable(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 0)
