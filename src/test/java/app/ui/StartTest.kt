package app.ui

import android.content.Context
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.datastore.preferences.core.edit
import app.session.SessionRepository
import app.session.getSessionDataStore
import com.example.petstoreapp2.MainActivity
import com.example.petstoreapp2.beforeStart
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    // Tests whose name starts with "signedIn" start with a saved session, the others with none.
    private val session = beforeStart { description ->
        if (description.methodName.startsWith("signedIn")) {
            SessionRepository.saveSession(context, "+79990000101", "Анна")
        } else {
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
}
