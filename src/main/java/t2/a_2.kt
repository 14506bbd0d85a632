// t2.a_2.a = navigation-compose NavBackStackEntry.LocalOwnersProvider(saveableStateHolder, content).
package t2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import layouts.runComposable

/**
 * Provides the back stack entry's owners and saved state to content composed under the caller's
 * composer.
 */
object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(entry: NavBackStackEntry, saveableStateHolder: SaveableStateHolder, content: (Composer, Int) -> Any?,
          composer: Composer, changed: Int) = runComposable(composer) {
        // The content arrives typed as a (Composer, Int) function and goes on through an unchecked
        // cast. That cast checks nothing, so content must already be a composable lambda taking no
        // arguments.
        entry.LocalOwnersProvider(saveableStateHolder, compose.Unchecked.cast<@Composable () -> Unit>(content))
    }
}
