package app.ui

import android.content.Context
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.datastore.preferences.core.edit
import app.session.SessionRepository
import app.session.getSessionDataStore
import com.example.petstoreapp2.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    // Tests whose name starts with "signedIn" start with a saved session, the others with none.
    private val session = TestRule { base, description: Description ->
        object : Statement() {
            override fun evaluate() {
                runBlocking {
                    if (description.methodName.startsWith("signedIn")) {
                        SessionRepository.saveSession(context, "+79990000101", "Анна")
                    } else {
                        getSessionDataStore(context).edit { it.clear() }
                    }
                }
                base.evaluate()
            }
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
