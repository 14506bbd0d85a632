/*
 * Compose UI tests of the settings and help screens, with the app started signed in. The setup
 * rule saves a session and writes two cache files of known size before MainActivity is launched,
 * so the cache lines have something to count. The tests check three things. The dark theme switch
 * must change the status bar at once, be stored per phone and survive recreation. The cache
 * figures must match what AccountScreens computes. Each help contact must start the expected
 * intent.
 */
package app.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.session.SessionRepository
import app.session.ThemeMode
import com.example.petstoreapp2.MainActivity
import com.example.petstoreapp2.beforeStart
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Settings and support, reached from the home shell's ⋮ menu.
@RunWith(RobolectricTestRunner::class)
class SettingsSupportTest {
    private val phone = "+79990014002"
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * Runs before the activity starts; the two files hold 300,000 and 100,000 zero bytes, which
     * the settings screen is expected to count as two images.
     */
    private val session = beforeStart {
        SessionRepository.saveSession(context, phone, "Вера")
        // mkdirs first because the directory may not exist in a fresh sandbox; apply hands the
        // File on to let.
        File(context.cacheDir, "image_cache").apply { mkdirs() }.let { dir ->
            File(dir, "a.img").writeBytes(ByteArray(300_000))
            File(dir, "b.img").writeBytes(ByteArray(100_000))
        }
    }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(session).around(compose)

    private fun waitForText(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Waits for the menu button, opens the menu, clicks the first node with the item's text and
     * then waits for a text that only the target screen shows.
     */
    private fun openFromMenu(item: String, shows: String) {
        compose.waitUntil(15_000) { compose.onAllNodes(androidx.compose.ui.test.hasContentDescription("Меню")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Меню").performClick()
        waitForText(item)
        compose.onAllNodes(hasText(item))[0].performClick()
        waitForText(shows)
    }

    @Test
    fun darkThemeAppliesAtOnceIsKeptForTheUserAndComesBackAfterARestart() {
        openFromMenu("Настройки", "Тёмная тема")
        // The status bar colour is the evidence that the theme reached the window, not just the
        // stored setting.
        val lightBar = compose.activity.window.statusBarColor
        // The switch must start off; the click turns it on.
        compose.onNode(isToggleable()).assertIsOff().performClick()
        compose.waitUntil(10_000) { compose.activity.window.statusBarColor != lightBar }
        assertEquals(ThemeMode.DARK, runBlocking { SessionRepository.getThemeMode(context) })
        // The stored key is theme_ followed by the phone's digits without the plus sign, so each
        // phone keeps its own theme.
        assertEquals("DARK", context.getSharedPreferences("user_theme", Context.MODE_PRIVATE).getString("theme_79990014002", null))

        // recreate rebuilds the activity, so the switch state below must come back from storage.
        compose.activityRule.scenario.recreate()
        openFromMenu("Настройки", "Тёмная тема")
        // assertIsOn throws until the switch shows the stored value; runCatching turns that into a
        // condition the wait can poll.
        compose.waitUntil(10_000) { runCatching { compose.onNode(isToggleable()).assertIsOn() }.isSuccess }
        assertNotEquals(lightBar, compose.activity.window.statusBarColor)
    }

    @Test
    fun cacheFiguresAreTheOnesTheAppComputed() {
        openFromMenu("Настройки", "Тёмная тема")
        waitForText("Изображений: 2")
        // Expected strings use the same AccountScreens figures and the same %.2f MB formatting, so
        // this checks what the screen shows rather than the size arithmetic.
        waitForText("Всего: %.2f МБ".format(AccountScreens.cacheSizeBytes(context) / (1024.0 * 1024.0)))
        waitForText("Данные: %.2f МБ".format(AccountScreens.productsCacheBytes(context) / (1024.0 * 1024.0)))
    }

    @Test
    fun eachSupportContactStartsItsIntent() {
        openFromMenu("Помощь", "Позвонить: +1 000 000-00-00")
        // nextStartedActivity removes the intent it returns, so each call sees only the activity
        // started by the click just before it.
        val started = { shadowOf(compose.activity).nextStartedActivity }
        compose.onNodeWithText("Позвонить: +1 000 000-00-00").performClick()
        // ACTION_DIAL opens the dialer with the number filled in and needs no call permission; the
        // tel: URI drops the spaces and dashes shown on the button.
        started().let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:+10000000000", it.dataString) }
        compose.onNodeWithText("Написать в Telegram").performClick()
        started().let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("tg://resolve?domain=exampleshop", it.dataString) }
        compose.onNodeWithText("Запросить доступ в магазин 24/7").performClick()
        started().let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            // The link carries the request text URL-encoded; the same text is also expected on the
            // clipboard, checked below.
            assertEquals("https://t.me/ExampleShop?text=%D1%85%D0%BE%D1%87%D1%83+%D0%BF%D0%BE%D0%BB%D1%83%D1%87%D0%B8%D1%82%D1%8C+%D0%B4%D0%BE%D1%81%D1%82%D1%83%D0%BF+%D0%B2+%D0%BC%D0%B0%D0%B3%D0%B0%D0%B7%D0%B8%D0%BD+24%2F7", it.dataString)
        }
        // primaryClip!! fails the test if the tap left nothing on the clipboard.
        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("хочу получить доступ в магазин 24/7", clip.getItemAt(0).text.toString())
    }
}
