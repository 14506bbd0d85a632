/*
 * Robolectric tests of push handling. Each test builds the app's messaging service directly and
 * feeds it a RemoteMessage or a new token. It then checks the result: the notification posted to
 * the shadowed NotificationManager, the screen MainActivity shows once that notification's intent
 * is delivered, or the token list the stub server reports. The rule chain runs the session setup
 * before the compose rule launches MainActivity, so the app always starts signed in as the fixed
 * phone. PushColdStartTest repeats the tap with no running activity, launching MainActivity from
 * the saved intent under an empty compose rule.
 */
package app.ui

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import app.session.SessionRepository
import com.example.petstoreapp2.MainActivity
import com.example.petstoreapp2.beforeStart
import com.example.petstoreapp2.MyFirebaseService
import com.example.petstoreapp2.api.Api
import com.google.firebase.messaging.RemoteMessage
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * Read through a getter, so every use gets the application context current at that moment
     * rather than one captured when the object was built.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * The same phone is saved in the session and later queried on the stub server, which ties the
     * uploaded token to this user.
     */
    private val phone = "+79990008001"

    // Every test here is signed in: the orders screen belongs to the signed-in home.
    private val session = beforeStart { SessionRepository.saveSession(context, phone, "Ирина") }
    /**
     * Launches MainActivity itself; being inside the chain, that launch comes after session's
     * setUp has saved the session.
     */
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * session is the outer rule, so its setUp finishes before compose starts the activity;
     * swapping them would start the app with no saved session.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(session).around(compose)

    /**
     * Each call builds and creates a new service instance through Robolectric's service
     * controller, the way the system would before delivering a message.
     */
    private fun service() = Robolectric.buildService(MyFirebaseService::class.java).create().get()

    /** A push as the push service hands it over: notification keys as FCM sends them, plus data. */
    private fun push(title: String? = null, body: String? = null, data: Map<String, String> = emptyMap()) =
        RemoteMessage(Bundle().apply {
            // Added only when a title or body is given, so a push with neither carries data keys
            // alone.
            if (title != null || body != null) putString("gcm.n.e", "1")
            title?.let { putString("gcm.n.title", it) }
            body?.let { putString("gcm.n.body", it) }
            // Data keys go into the same bundle unprefixed, so a data "title" sits beside
            // gcm.n.title; the first case below uses that to see which one the service shows.
            data.forEach { (k, v) -> putString(k, v) }
        })

    /**
     * Everything the app posted through NotificationManager, as Robolectric's shadow records it;
     * cancelAll empties it.
     */
    private fun posted(): List<Notification> =
        shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Matches substrings in the unmerged tree, so text inside a larger node still counts;
     * waitUntil fails the test if nothing matches within ten seconds.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun pushesPostTheirTitleAndBodyWithAnIntentForTheOrders() {
        // The notification's id comes from the clock, which Robolectric holds still: one push at a time.
        fun shown(message: RemoteMessage): Notification {
            // Clears what earlier calls posted, so single() returns exactly the notification this
            // message produced and fails if it produced none or two.
            context.getSystemService(NotificationManager::class.java)!!.cancelAll()
            service().onMessageReceived(message)
            return posted().single()
        }
        // Pairs the title and text extras; the text goes through toString because it is stored as
        // a CharSequence, and a missing text comes out as null.
        fun texts(n: Notification) = n.extras.getString(Notification.EXTRA_TITLE) to n.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()

        // The data also holds a "title", yet the notification's own title is the one expected, so
        // notification fields win over data.
        val first = shown(push("Заказ собран", "Можно забирать", mapOf("title" to "не это")))
        assertEquals("Заказ собран" to "Можно забирать", texts(first))
        // With no notification part, the service is expected to take its title and text from the
        // data keys title and body.
        assertEquals("Статус заказа" to "В пути", texts(shown(push(data = mapOf("title" to "Статус заказа", "body" to "В пути")))))
        // A push with nothing in it still gets a fixed title and an empty text, not null.
        assertEquals("Уведомление" to "", texts(shown(push())))
        // savedIntent is the Intent the PendingIntent was built from, so its target and extras can
        // be checked without sending it.
        val intent = shadowOf(first.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        assertEquals("orders", intent.getStringExtra("screen"))
        assertEquals("petstore_default", first.channelId)
        // A push whose data names a screen opens that one.
        assertEquals("promos", shadowOf(shown(push("Акция", data = mapOf("screen" to "promos"))).contentIntent).savedIntent.getStringExtra("screen"))
    }

    @Test
    fun tappingThePushWhileTheAppIsOpenShowsTheOrders() {
        // Waiting for the catalog first makes sure the signed-in home is up before the intent
        // arrives.
        waitForText("Каталог")
        service().onMessageReceived(push("Заказ", "Статус изменился"))
        val intent = shadowOf(posted().single().contentIntent).savedIntent
        // Delivers the saved intent through onNewIntent on the UI thread, as happens for an
        // activity that is already running, instead of starting a second one.
        compose.runOnUiThread { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(compose.activity, intent) }
        // The orders screen's empty state shows that the intent's screen extra was acted on.
        waitForText("Заказов пока нет")
    }

    @Test
    fun aNewTokenReachesTheServerWithThePhone() {
        // The upload is expected to happen asynchronously, so the test polls the stub server
        // instead of checking right after this call.
        service().onNewToken("token-for-orders")
        val client = OkHttpClient()
        compose.waitUntil(10_000) {
            // Each poll is a real HTTP call to the stub server; use closes the response, and
            // body!! fails the poll if there is none.
            val body = client.newCall(Request.Builder().url("${Api.BASE_URL}/push/tokens?phone=$phone").build()).execute().use { it.body!!.string() }
            // Comparing the array's string form demands exactly this one token, so a second entry
            // for the phone, even a repeat, keeps the wait going until it times out.
            JSONObject(body).getJSONArray("tokens").toString() == """["token-for-orders"]"""
        }
    }
}

/** A push tapped while the app is not running starts MainActivity with the push's intent. */
@RunWith(RobolectricTestRunner::class)
class PushColdStartTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * Same setup as PushTest but with another phone, so the two classes work on separate users.
     */
    private val start = beforeStart { SessionRepository.saveSession(context, "+79990008002", "Пётр") }
    /**
     * An empty compose rule starts no activity; the test launches MainActivity itself from the
     * notification's intent, as a cold start would.
     */
    private val compose = androidx.compose.ui.test.junit4.createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(start).around(compose)

    @Test
    fun tappingThePushStartsTheAppOnTheOrders() {
        val service = Robolectric.buildService(MyFirebaseService::class.java).create().get()
        // A data-only message with a title and no screen key, so the intent is expected to point
        // at the orders.
        service.onMessageReceived(RemoteMessage.Builder("app@push").addData("title", "Заказ").build())
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // Copied into a new Intent, so ActivityScenario gets its own instance rather than the one
        // held by the PendingIntent shadow.
        val intent = Intent(shadowOf(notification.contentIntent).savedIntent)
        // use closes the scenario at the end, destroying the activity even when the wait fails.
        androidx.test.core.app.ActivityScenario.launch<MainActivity>(intent).use {
            compose.waitUntil(10_000) {
                compose.onAllNodes(hasText("Заказов пока нет"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
            }
        }
    }
}
