/*
 * Compose UI tests of the sign-in flow against the stub server. Each test starts signed out and
 * drives the screens by tapping buttons and typing into fields. It reads the SMS code the stub
 * server made for the phone, then checks both local state and what the server holds. Registration
 * must end on home with session, name, server profile and a refresh token stored. Login must
 * survive a wrong code and bring back data seeded on the server. The register button stays
 * disabled until a non-blank name and ten phone digits are entered.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.session.SessionRepository
import com.example.petstoreapp2.MainActivity
import com.example.petstoreapp2.beforeStart
import com.example.petstoreapp2.StubServer
import com.example.petstoreapp2.api.Api
import com.example.petstoreapp2.api.OrderCreateDTO
import com.example.petstoreapp2.api.OrderItemDTO
import com.example.petstoreapp2.api.ProfileDTO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Sign in: welcome → register or login → the SMS code → home, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * Launches MainActivity inside the rule chain, after the session has been cleared.
     */
    private val compose = createAndroidComposeRule<MainActivity>()

    // Every test starts signed out (the session store outlives a test), on the welcome screen.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(beforeStart { SessionRepository.clearSession(context) }).around(compose)

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * Exact match by default; substring is there for texts that sit inside longer ones.
     */
    private fun waitForText(text: String, substring: Boolean = false) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text, substring), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Requires a click action as well as the text, so a label with the same words as a button is
     * not picked.
     */
    private fun button(text: String): SemanticsNodeInteraction = compose.onNode(hasText(text) and hasClickAction())

    /**
     * Combining hasSetTextAction with hasText picks the input whose merged text carries the label,
     * not the label node alone.
     */
    private fun field(label: String): SemanticsNodeInteraction = compose.onNode(hasSetTextAction() and hasText(label))

    private fun enterCode(code: String) {
        // Replacement rather than input, so a second code replaces a wrong first one instead of
        // being appended to it.
        field("Код из SMS").performTextReplacement(code)
        button("Подтвердить").performClick()
    }

    @Test
    fun newUserRegistersWithTheSmsCodeAndLandsOnHome() {
        val phone = "+79990000611"
        waitForText("Зарегистрироваться")
        button("Зарегистрироваться").performClick()
        waitForText("Имя")
        field("Имя").performTextInput("Мария")
        // Ten digits without the country code; the code screen shows them as +7 followed by these
        // digits, i.e. +79990000611.
        field("Номер телефона").performTextInput("9990000611")
        button("Получить код").performClick()
        waitForText("Мы отправили код на номер: $phone")

        // StubServer.smsCode reads the code the stub issued for this phone, so the test never
        // guesses it.
        enterCode(StubServer.smsCode(phone))
        waitForText("Каталог")

        runBlocking {
            assertTrue(SessionRepository.isLoggedIn(context))
            assertEquals(phone, SessionRepository.getPhone(context))
            assertEquals("Мария", SessionRepository.getName(context))
            // Registration must also have stored the name in the server profile, not just locally.
            assertEquals("Мария", Api.getProfile(phone)?.firstName)
        }
        val auth = context.getSharedPreferences("auth", Context.MODE_PRIVATE)
        // orEmpty turns a missing key into an empty string, so a missing token fails the assertion
        // instead of throwing.
        assertTrue(auth.getString("refresh_token", "").orEmpty().isNotEmpty())
    }

    @Test
    fun returningUserLogsInAfterAWrongCodeAndGetsProfileAddressesAndOrders() {
        val phone = "+79990000612"
        // Seeds the server before the app signs in, so the name, orders and addresses checked at
        // the end can only have come from the server.
        runBlocking {
            Api.putProfile(ProfileDTO(phone, "Ольга"))
            Api.putAddresses(phone, listOf("ул. Ленина, 1"))
            Api.postOrder(OrderCreateDTO(phone, listOf(OrderItemDTO("A1", "Корм", 2, 150.0)), 300.0, "cash", "pickup", null))
        }
        waitForText("Войти")
        button("Войти").performClick()
        waitForText("Номер телефона")
        field("Номер телефона").performTextInput("9990000612")
        button("Войти").performClick()
        waitForText("Мы отправили код на номер: $phone")

        val code = StubServer.smsCode(phone)
        // Picks a code sure to differ from the real one: 111111 if the real code happens to be
        // 000000, otherwise 000000.
        enterCode(if (code == "000000") "111111" else "000000")
        // The toast is read inside runOnIdle, on the main thread once pending work has settled.
        compose.waitUntil(10_000) { compose.runOnIdle { ShadowToast.getTextOfLatestToast() } == "Неверный код" }
        // After the failure the user stays on the code screen, with the confirm button still
        // enabled for a retry.
        waitForText("Мы отправили код на номер: $phone")
        button("Подтвердить").assertIsEnabled()

        enterCode(code)
        waitForText("Каталог")
        runBlocking {
            assertEquals("Ольга", SessionRepository.getName(context))
            // The orders are cached per phone as JSON; the seeded item name shows the order was
            // fetched from the server.
            assertTrue(SessionRepository.getOrdersJson(context, phone).orEmpty().contains("Корм"))
        }
        // Addresses are kept apart from the session store and are read through SessionSync by
        // phone.
        assertEquals(listOf("ул. Ленина, 1"), SessionSync.loadAddresses(context, phone))
    }

    @Test
    fun registerNeedsANameAndTenDigits() {
        waitForText("Зарегистрироваться")
        button("Зарегистрироваться").performClick()
        waitForText("Имя")
        field("Номер телефона").performTextInput("9990000613")
        // Ten digits but no name: still disabled.
        button("Получить код").assertIsNotEnabled()
        field("Имя").performTextInput("   ")
        // A name of spaces only counts as blank.
        button("Получить код").assertIsNotEnabled()
        field("Имя").performTextReplacement("Ян")
        field("Номер телефона").performTextReplacement("999000061")
        // Nine digits, one short: still disabled.
        button("Получить код").assertIsNotEnabled()
        // A number typed with its +7 and separators keeps its ten digits.
        field("Номер телефона").performTextReplacement("+7 999 000-06-13")
        button("Получить код").assertIsEnabled()
    }
}
