/*
 * Tests of what MainActivity shows after the splash, depending on the state the setup rule leaves.
 * No session gives the welcome screen, and a saved session gives home. A saved session plus a
 * server-issued refresh token must also be swapped for fresh tokens at start. The setup picks its
 * case from the test method's name, so renaming a test changes the state it starts from.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.datastore.preferences.core.edit
import app.session.SessionRepository
import app.session.getSessionDataStore
import com.example.petstoreapp2.MainActivity
import com.example.petstoreapp2.StubServer
import com.example.petstoreapp2.api.Api
import com.example.petstoreapp2.beforeStart
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val phone = "+79990000101"
    /**
     * Set only by the refresh case's setup; the test then waits until the stored token differs
     * from it.
     */
    private var issued: String? = null
    // Tests whose name starts with "signedIn" start with a saved session, the others with none; the
    // refresh test also with a refresh token that the server issued at a sign-in.
    private val session = beforeStart { description ->
        if (description.methodName.startsWith("signedIn")) {
            SessionRepository.saveSession(context, phone, "Анна")
            if (description.methodName.contains("RefreshToken")) {
                // A real send-and-verify round trip on the stub server, so the stored refresh
                // token is one the server accepts.
                Api.sendCode(phone)
                Api.authVerify(phone, StubServer.smsCode(phone))
                // lastTokens!! fails the setup if verification produced no tokens.
                issued = Api.lastTokens!!.refresh
                context.getSharedPreferences("auth", Context.MODE_PRIVATE).edit().putString("refresh_token", issued).commit()
            }
        } else {
            // Clears only the session store; the auth preferences are left as they are.
            getSessionDataStore(context).edit { it.clear() }
        }
    }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(session).around(compose)

    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun loggedOutStartShowsWelcomeAfterTheSplash() {
        waitForText("Зарегистрироваться")
        waitForText("Войти")
    }

    @Test
    fun signedInStartShowsHome() {
        waitForText("Каталог")
        waitForText("Профиль")
    }

    @Test
    fun signedInWithARefreshTokenRefreshesTheSessionAtTheStart() {
        waitForText("Каталог")
        // The splash route traded the stored token for new ones; the new refresh token works.
        val auth = context.getSharedPreferences("auth", Context.MODE_PRIVATE)
        // idleMainLooper runs what the refresh posted to the main thread; the default issued makes
        // a missing key count as unchanged.
        compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); auth.getString("refresh_token", issued) != issued }
        // Using the new token against the server once more shows it is a live one, not just a
        // different one.
        assertTrue(runBlocking { Api.authRefresh(auth.getString("refresh_token", null)!!) }.ok)
    }
}
