/*
 * Picks the next route from SessionRepository.isLoggedIn: "home" when logged in, otherwise
 * "welcome". Both paths first pass "splash" to x1.n, then pass the chosen route to x1.l.
 */
package app.ui

import android.content.Context
import app.session.SessionRepository
import kotlinx.coroutines.CoroutineScope

class SplashRouteEffect(
    private val context: Context,
    private val navigator: x1.B_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (SessionRepository.isLoggedIn(context)) {
            x1.n(navigator, "splash")
            x1.l(navigator, "home", null, 6)
        } else {
            x1.n(navigator, "splash")
            x1.l(navigator, "welcome", null, 6)
        }
    }
}
