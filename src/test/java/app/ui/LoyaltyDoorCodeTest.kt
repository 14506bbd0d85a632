/*
 * Tests the loyalty card check and the door code against the stub server, both through the profile
 * tab and by calling the coroutine classes directly. The session rule is the outer rule of the
 * chain. For tests whose method name starts with "signedIn", it saves a session before
 * MainActivity launches; the other tests run signed out. The "loyalty_found" flag in "app_prefs"
 * is read as three states (absent, true or false), and the tests check which answers set it, clear
 * it or leave it untouched.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.session.SessionRepository
import com.example.petstoreapp2.MainActivity
import com.example.petstoreapp2.beforeStart
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The loyalty card and the door code against the stub server: its data file gives +79161234567 a card (1280.5 bonuses)
// and the door code 7305; +79990014001 has neither.
@RunWith(RobolectricTestRunner::class)
class LoyaltyDoorCodeTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * The rule's block gets the test's Description, so only the method name decides whether a
     * session is saved.
     */
    private val session = beforeStart { description ->
        if (description.methodName.startsWith("signedIn")) SessionRepository.saveSession(context, "+79161234567", "Ира")
    }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(session).around(compose)

    private fun waitForText(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Returns null when the key was never written, which tells "left alone" apart from an explicit
     * false.
     */
    private fun loyaltyFound(): Boolean? = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        .let { if (it.contains("loyalty_found")) it.getBoolean("loyalty_found", false) else null }

    @Test
    fun signedInUserChecksTheCardAndSeesTheDoorCode() {
        waitForText("Профиль")
        compose.onNodeWithText("Профиль").performClick()
        waitForText("Бонусы")
        compose.onNodeWithText("Бонусы").performClick()
        waitForText("Ваш код от двери")
        waitForText("7305")
        // The expected line is built with the app's own formatTimestamp, so it follows the same
        // format and time zone as the screen.
        waitForText("Обновлено: " + formatTimestamp(1738368000000L))
        compose.onNodeWithText("Проверить карту по номеру").performClick()
        // The stored balance has a fractional part, but the screen shows whole bonuses (1280.5 is
        // shown as 1280).
        waitForText("Баланс: 1280 бонусов")
        assertEquals(true, loyaltyFound())
    }

    @Test
    fun aPhoneWithoutACardIsNotFoundAndClearsTheFlag() = runBlocking {
        // The flag starts as true, so clearing it to false is visible.
        saveLoyaltyFound(context, true)
        val status = mutableStateOf<String?>(null)
        // Non-null starting values for the balance and the update time show that a not-found
        // answer resets them to null.
        val balance = mutableStateOf<Double?>(1.0)
        val updatedAt = mutableStateOf<Long?>(1L)
        val loading = mutableStateOf(true)
        // invoke(this) runs the poll in the runBlocking scope, so the assertions below see its
        // final state.
        PollStatusCoroutine("+79990014001", status, balance, updatedAt, context, loading).invoke(this)
        assertEquals("not_found", status.value)
        assertNull(balance.value)
        assertNull(updatedAt.value)
        assertFalse(loading.value)
        assertEquals(false, loyaltyFound())
    }

    @Test
    fun pendingAndFailedAnswersLeaveTheFlagAlone() {
        // Neither "pending" nor "error" writes the flag, so it stays absent.
        handleLookupResult(context, "pending", null, null)
        assertNull(loyaltyFound())
        handleLookupResult(context, "error", null, null)
        assertNull(loyaltyFound())
        // Only a "found" answer, here with a balance and a time, sets the flag to true.
        handleLookupResult(context, "found", 5.0, 1L)
        assertEquals(true, loyaltyFound())
    }

    @Test
    fun doorCodesAreValidOnlyWhenTheServerKnowsThem() = runBlocking {
        val working = mutableStateOf(false)
        // The stale "old" error shows that a successful lookup clears it.
        val error = mutableStateOf<String?>("old")
        val valid = mutableStateOf<Boolean?>(null)
        val code = mutableStateOf<String?>(null)
        val updated = mutableStateOf<Long?>(null)
        // The known code comes back valid, together with the server's code and update time.
        lookupCoroutine("7305", working, error, valid, code, updated)
        assertEquals(Triple(true, "7305", 1738368000000L), Triple(valid.value, code.value, updated.value))
        assertNull(error.value)
        assertFalse(working.value)
        // An unknown code is marked invalid, and the code and the time are cleared to null.
        lookupCoroutine("0000", working, error, valid, code, updated)
        assertEquals(Triple(false, null, null), Triple(valid.value, code.value, updated.value))
        // A blank code asks nothing and keeps what is shown.
        valid.value = true
        lookupCoroutine(" ", working, error, valid, code, updated)
        assertEquals(true, valid.value)
    }
}
