/*
 * Drives the profile tab through MainActivity against the stub server. Before each launch, the
 * session rule resets the server profile, empties the address book and saves a signed-in session.
 * The tests edit the three profile fields and check each change on the server. They log out and
 * confirm that a recreated activity stays signed out. They also switch sections through the
 * shell's menu and the tab row, and add, reorder and remove addresses.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.session.SessionRepository
import com.example.petstoreapp2.MainActivity
import com.example.petstoreapp2.beforeStart
import com.example.petstoreapp2.api.Api
import com.example.petstoreapp2.api.ProfileDTO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Through MainActivity: the profile section and the address book of the profile tab. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val phone = "+79990001201"

    // Each test starts signed in, with a profile and no addresses on the server.
    private val session = beforeStart {
        Api.putProfile(ProfileDTO(phone, firstName = "Иван", email = "ivan@example.com", birthDate = "1990-01-02"))
        Api.putAddresses(phone, emptyList())
        SessionRepository.saveSession(context, phone, "Иван")
    }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(session).around(compose)

    /**
     * Waits up to ten seconds for any unmerged node containing the text, and throws on timeout.
     */
    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Reads the server's profile. The !! assumes the seeded profile is always there.
     */
    private fun server() = runBlocking { Api.getProfile(phone) }!!

    /**
     * Scrolls first, because the target may be below the visible part of the screen.
     */
    private fun SemanticsNodeInteraction.tap() = performScrollTo().performClick()

    // A field's editor closes after the server's answer: the next one opens once all three show.
    private fun edit(field: Int) {
        // The three "Изменить" buttons are, in order, first name, email and birth date.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Изменить").fetchSemanticsNodes().size == 3 }
        compose.onAllNodesWithText("Изменить")[field].tap()
    }

    /**
     * Assumes only one settable text field is on screen; onNode fails if there are several.
     */
    private fun type(text: String) = compose.onNode(hasSetTextAction()).performTextReplacement(text)

    private fun openProfileSection() {
        waitForText("Профиль")
        // "Профиль" can match more than one node, so the first one is clicked.
        compose.onAllNodesWithText("Профиль").onFirst().performClick()
        waitForText("Мои данные")
        compose.onNodeWithText("Мои данные").performClick()
        waitForText("ivan@example.com")
    }

    @Test
    fun profileFromTheServerIsEditedWithTheSnackbarAndLogOutStaysOut() {
        openProfileSection()
        waitForText("1990-01-02")

        edit(0)
        type("Пётр")
        compose.onNodeWithText("Сохранить").tap()
        waitForText("Сохранено")
        assertEquals("Пётр", server().firstName)

        edit(1)
        type("not-an-email")
        compose.onNodeWithText("Сохранить").tap()
        // The server rejected the email and the editor stayed open, so the next text goes into the
        // same field.
        waitForText("Ошибка: ")
        type("petr@example.com")
        compose.onNodeWithText("Сохранить").tap()
        compose.waitUntil(10_000) { server().email == "petr@example.com" }

        edit(2)
        type("19850304")
        // Eight typed digits are shown with dashes as year-month-day before saving.
        compose.onNode(hasSetTextAction()).assert(hasText("1985-03-04"))
        compose.onNodeWithText("Сохранить").tap()
        compose.waitUntil(10_000) { server().birthDate == "1985-03-04" }
        waitForText("1985-03-04")

        compose.onNodeWithText("Выйти").tap()
        waitForText("Войти")
        assertFalse(runBlocking { SessionRepository.isLoggedIn(context) })
        // Recreating the activity shows that the logout was stored and not just shown on screen.
        compose.activityRule.scenario.recreate()
        waitForText("Войти")
    }

    // The shell's menu chooses a section while the tab is open; the tab row still chooses after it.
    @Test
    fun theTabRowChoosesAfterTheShellsMenuChoseASection() {
        openProfileSection()
        // The menu chooses the help section while the profile tab stays open.
        compose.onNodeWithContentDescription("Меню").performClick()
        compose.onNodeWithText("Помощь").performClick()
        waitForText("Позвонить: ")
        compose.onNodeWithText("Мои данные").tap()
        waitForText("ivan@example.com")
        compose.onNodeWithText("Бонусы").tap()
        waitForText("Проверить карту по номеру")
    }

    @Test
    fun addressesAreAddedMadeDefaultAndRemovedOnTheServer() {
        openProfileSection()
        compose.onNodeWithText("Управлять адресами").tap()
        compose.onNodeWithText("Добавить адрес").tap()
        // The saved address is trimmed of its spaces.
        type("  ул. Ленина, 1  ")
        compose.onNodeWithContentDescription("Сохранить").tap()
        compose.onNodeWithText("Добавить адрес").tap()
        // A blank address is not saved and the editor stays open, so the next address is typed
        // without pressing add again.
        type("   ")
        compose.onNodeWithContentDescription("Сохранить").tap()
        type("ул. Мира, 2")
        compose.onNodeWithContentDescription("Сохранить").tap()
        waitForText("ул. Мира, 2")
        // Two delete buttons mean exactly two addresses were kept.
        assertEquals(2, compose.onAllNodesWithContentDescription("Удалить адрес").fetchSemanticsNodes().size)
        // The one made default is the first, which the shell hands to checkout; the book closes.
        compose.onNodeWithText("Сделать основным").tap()
        // Idling the main looper runs the pending main-thread work so the reordered list reaches
        // the server. The default address moves to the front.
        compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); runBlocking { Api.getAddresses(phone) } == listOf("ул. Мира, 2", "ул. Ленина, 1") }
        // The address book has closed and the delivery-address section shows the new default.
        waitForText("Адрес доставки")
        compose.onNodeWithText("ул. Мира, 2").assertExists()
        compose.onNodeWithText("Управлять адресами").tap()
        // Deletes the second address, the one that lost default.
        compose.onAllNodesWithContentDescription("Удалить адрес")[1].tap()
        compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); runBlocking { Api.getAddresses(phone) } == listOf("ул. Мира, 2") }

        compose.onNodeWithContentDescription("Назад").performClick()
        waitForText("ул. Мира, 2")
        // The removed address no longer appears anywhere on screen.
        assertEquals(0, compose.onAllNodesWithText("ул. Ленина, 1").fetchSemanticsNodes().size)
    }
}
