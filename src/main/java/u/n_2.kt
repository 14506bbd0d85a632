// u.n_2 (merged statics): b = navigation-compose NavHost (explicit composer; the start route "splash" is built in), f = OkHttp String.toRequestBody(MediaType).
package u

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import layouts.runComposable
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds a request-body helper and a NavHost entry point that accepts nullable arguments and
 * supplies defaults for them.
 */
object n_2 {
    /**
     * The body is encoded as UTF-8 unless the content type names another charset. A null type
     * leaves the body with no content type.
     */
    @JvmStatic
    fun f(content: String, contentType: MediaType?): RequestBody = content.toRequestBody(contentType)

    @JvmStatic
    fun b(
        navController: NavHostController, startDestination: String?, modifier: Modifier?, contentAlignment: Alignment?,
        route: String?,
        enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)?,
        exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)?,
        builder: (NavGraphBuilder) -> Any?, composer: Composer, changed: Int,
    ) = runComposable(composer) {
        // A null start destination falls back to "splash", so the graph that `builder` adds must
        // contain that route.
        val start = startDestination ?: "splash"
        // With neither transition given, the NavHost overload without transitions is used and the
        // library keeps its own animations. `builder` receives the graph builder as its argument.
        if (enterTransition == null && exitTransition == null) {
            NavHost(navController, start, modifier ?: Modifier, contentAlignment ?: Alignment.TopStart, route) { builder(this) }
        } else {
            // When only one transition is given, the missing side becomes a 700 ms fade. For
            // example, a custom enter with a null exit fades out over 700 ms.
            NavHost(navController, start, modifier ?: Modifier, contentAlignment ?: Alignment.TopStart, route,
                enterTransition ?: { fadeIn(animationSpec = tween(700)) },
                exitTransition ?: { fadeOut(animationSpec = tween(700)) }) { builder(this) }
        }
    }
}
