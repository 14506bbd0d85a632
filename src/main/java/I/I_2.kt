// I.I_2: a navigation host's content for one back stack entry (kind 25): the entry's destination,
// drawn in the animated scope, as navigation-compose's NavHost draws it.
package I

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

/**
 * Draws one back stack entry's destination content inside the animated scope the host supplies.
 */
class I_2(private val kind: Int, private val entry: NavBackStackEntry, private val scope: AnimatedContentScope) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the change flags report nothing changed and the composer allows skipping, the whole
        // group is skipped instead of redrawn.
        if ((changed and 3) == 2 && composer.skipping) return composer.skipToGroupEnd()
        // A destination not built by ComposeNavigator fails here with ClassCastException.
        val destination = entry.destination as ComposeNavigator.Destination
        // The destination's content is internal to navigation-compose: read through its getter.
        val content = destination.javaClass.methods.first { it.name.startsWith("getContent") }.invoke(destination)
        // The content receives scope, entry, composer and flags. Passing 0 as flags leaves the
        // content to compare its inputs itself.
        @Suppress("UNCHECKED_CAST")
        (content as (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit)(scope, entry, composer, 0)
    }
}
