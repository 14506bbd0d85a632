/*
 * Tests the orders screens and the functions behind them against the stub server. The through-app
 * test places two orders in the session rule before MainActivity starts, then walks the list, a
 * live status change, a cancel and a repeat. The other tests call saveOrderCoroutine,
 * RunPendingActionCoroutine and AccountScreens.connectOrderSocket with plain Compose state, each
 * on its own phone number so their server orders never mix. The helpers poll the compose tree or a
 * plain condition, and on timeout they fail with a message that lists what was on screen.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.session.SessionRepository
import com.example.petstoreapp2.MainActivity
import com.example.petstoreapp2.StubServer
import com.example.petstoreapp2.beforeStart
import com.example.petstoreapp2.api.Api
import com.example.petstoreapp2.api.OrderCreateDTO
import com.example.petstoreapp2.api.OrderItemDTO
import com.example.petstoreapp2.api.OrderOutDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.WebSocket
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val phone = "+79990007001"
    /**
     * Filled by the session rule before the activity starts and read by the signed-in test. It
     * stays empty in the other tests.
     */
    private var placed = emptyList<OrderOutDTO>()

    // The through-the-app test starts signed in, with two orders on the server.
    private val session = beforeStart { description ->
        if (description.methodName.startsWith("signedIn")) {
            SessionRepository.saveSession(context, phone, "Ольга")
            // The orders are placed in this order, so the destructuring below names the first one
            // kitten and the second one persian.
            placed = listOf(placeOrder(phone, "Royal Canin Kitten, 2 кг", 2350.0), placeOrder(phone, "Royal Canin Persian, 2 кг", 2490.0))
        }
    }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(session).around(compose)

    /**
     * Posts a one-item cash pickup order whose total equals the item's price. It returns the
     * server's copy, which carries the assigned id.
     */
    private suspend fun placeOrder(phone: String, name: String, price: Double) = Api.postOrder(
        OrderCreateDTO(phone, listOf(OrderItemDTO("", name, 1, price)), price, "cash", "pickup", null)
    )


    /**
     * Uses a substring match on the unmerged tree, so text inside a merged row is still found.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    /**
     * An empty substring matches every node that has text. The texts are collected only for the
     * failure messages below.
     */
    private fun screenTexts() = compose.onAllNodes(hasText("", substring = true), useUnmergedTree = true).fetchSemanticsNodes()
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    private fun waitForText(text: String) {
        // Turns waitUntil's timeout into an error that lists every text on screen, which shows
        // what came up instead.
        if (runCatching { compose.waitUntil(10_000) { shown(text) } }.isFailure) error("no \"$text\" on screen: ${screenTexts()}")
    }
    // Every click waits for its target first: the shell, its tabs and the dialogs come up after loads.
    private fun click(text: String) {
        waitForText(text)
        // Several nodes can contain the text, so the first match is clicked. This search uses the
        // merged tree, where clickable parents hold their children's text.
        compose.onAllNodes(hasText(text, substring = true)).onFirst().performClick()
    }

    /** The socket opens just after the list's fetch: the server moves [id] on again until the list shows it. */
    private fun moveStatusUntilShown(id: Int, status: String) {
        // The order is moved again on each pass, followed by a half-second wait. Ten seconds bound
        // the number of passes.
        val end = System.currentTimeMillis() + 10_000
        do {
            StubServer.moveOrder(id, status)
            if (runCatching { compose.waitUntil(500) { shown("Статус: $status") } }.isSuccess) return
        } while (System.currentTimeMillis() < end)
        error("no \"Статус: $status\" on screen: ${screenTexts()}")
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Polls a non-compose condition every 20 ms for up to twenty seconds. check throws with
        // the description once time is up.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            Thread.sleep(20)
        }
    }

    @Test
    fun signedInUserSeesFollowsCancelsAndRepeatsOrders() {
        val (kitten, persian) = placed
        click("Профиль")
        click("Заказы")
        // Both orders placed by the rule must be listed before the socket test starts.
        waitForText("Заказ №${persian.id}")
        waitForText("Заказ №${kitten.id}")
        // A status the server moves on shows in the list by itself.
        moveStatusUntilShown(persian.id, "assembling")

        click("Заказ №${kitten.id}")
        // A detail line reads as name, quantity × whole price, then the currency sign.
        waitForText("Royal Canin Kitten, 2 кг — 1 × 2350 ₽")
        click("Отменить заказ")
        click("Да, отменить")
        waitForText("Статус: cancelled")
        // Reads the server's copy, so the cancel is known to have reached it and is not just
        // marked locally.
        assertEquals("cancelled", runBlocking { Api.getOrders(phone) }.first { it.id == kitten.id }.status)
        click("Закрыть")
        // The dialog stood in place of the profile tab, which comes back on the shell's section.
        click("Заказы")
        waitForText("Заказ №${kitten.id}")
        waitForText("Статус: cancelled")

        click("Заказ №${persian.id}")
        // Repeat puts the order's items in the cart and closes the details dialog, as the next two
        // checks show.
        click("Повторить")
        waitForText("Royal Canin Persian, 2 кг")
        assertFalse(shown("Детали заказа"))
    }

    @Test
    fun savedOrderReplacesItsCopySortsNewestDateFirstAcrossMonthsAndIsKept() = runBlocking<Unit> {
        // Noon UTC, so the day is the same in every time zone the test may run in.
        fun dto(id: Int, day: String, status: String) = OrderOutDTO(
            id, phone, listOf(OrderItemDTO("", "Корм", 2, 150.0)), 300.0, "card_qr", "delivery", null,
            java.time.Instant.parse("${day}T12:00:00Z").epochSecond, status, 0L
        )
        // The stored preferences key below is "orders_" followed by this key's digits without the
        // plus sign.
        val key = mutableStateOf<String?>("+79990007002")
        val orders = mutableStateListOf<Order>()
        // The saves write their stores on this background scope. It is cancelled at the end of the
        // test.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        saveOrderCoroutine(dto(1, "2026-01-31", "new"), orders, scope, context, key)
        saveOrderCoroutine(dto(2, "2026-02-01", "new"), orders, scope, context, key)
        // Saves id 1 a second time, with a later status.
        saveOrderCoroutine(dto(1, "2026-01-31", "assembling"), orders, scope, context, key)
        saveOrderCoroutine(dto(3, "2025-12-30", "new"), orders, scope, context, key)

        // The second save of id 1 replaced its copy instead of adding one, so three orders remain
        // and id 1 holds the later status.
        assertEquals(listOf("1" to "assembling", "2" to "new", "3" to "new"), orders.map { it.id to it.statusName })
        // The DTO's "card_qr" payment string maps to PaymentMethod.CARD_QR.
        assertEquals(PaymentMethod.CARD_QR, orders[0].paymentMethod)
        // The item's 150.0 price becomes the whole number 150 in CartLine, and its quantity stays
        // 2.
        assertEquals(listOf(CartLine("Корм", 150, 2)), orders[0].items)
        // Both stores hold the list as it is now, in the form the orders screen reads back.
        waitFor("the session copy") { runBlocking { SessionRepository.getOrdersJson(context, key.value!!) } == orders.toJson() }
        assertEquals(orders.toList(), parseOrders(runBlocking { SessionRepository.getOrdersJson(context, key.value!!) }!!))
        val prefs = context.getSharedPreferences("orders_store", Context.MODE_PRIVATE)
        assertEquals(orders.toList(), parseOrders(prefs.getString("orders_79990007002", "")!!))
        // An empty string parses to an empty list instead of failing.
        assertEquals(emptyList<Order>(), parseOrders(""))
        scope.cancel()
    }

    @Test
    fun cancelNeedsAPhoneAndANumericIdAndIsMarkedOnlyAfterTheServer() = runBlocking<Unit> {
        // A real server order, so a cancel has something to act on.
        val order = placeOrder("+79990007003", "Royal Canin Kitten, 2 кг", 2350.0)
        // A local order whose string id is the server's numeric id.
        val local = Order(order.id.toString(), emptyList(), 2350, PaymentMethod.CASH, "", "15.12.2026", "new")
        val cancelled = mutableStateOf<Any?>(false)

        // With no session, nothing is sent and the flag stays false.
        SessionRepository.clearSession(context)
        RunPendingActionCoroutine(context, local, cancelled)
        assertEquals(false, cancelled.value)
        SessionRepository.saveSession(context, "+79990007003", null)
        // With a session but a non-numeric id, nothing reaches the server either; its order is
        // still "new".
        RunPendingActionCoroutine(context, local.copy(id = "A-1"), cancelled)
        assertEquals(false, cancelled.value)
        assertEquals("new", Api.getOrders("+79990007003").single().status)

        // With both a session and a numeric id, the server cancels the order and only then is the
        // flag set to true.
        RunPendingActionCoroutine(context, local, cancelled)
        assertEquals(true, cancelled.value)
        assertEquals("cancelled", Api.getOrders("+79990007003").single().status)
        // A second cancel is refused by the server and reaches the caller as an error.
        cancelled.value = false
        assertTrue(runCatching { RunPendingActionCoroutine(context, local, cancelled) }.isFailure)
        // The failed call left the flag false, so it is set only after the server accepts the
        // cancel.
        assertEquals(false, cancelled.value)
    }

    @Test
    fun orderSocketShowsStatusChangesAndReconnectsAfterAClose() = runBlocking<Unit> {
        val user = "+79990007004"
        val order = placeOrder(user, "Royal Canin Kitten, 2 кг", 2350.0)
        val orders = mutableStateListOf<Order>()
        // Holds the current WebSocket. The test compares identities to tell a new socket from the
        // dropped one.
        val socket = mutableStateOf<Any?>(null)
        // Starts at 3 so that its drop to 0 proves onOpen ran.
        val count = mutableStateOf(3)
        val reconnect = mutableStateOf<Any?>(null)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        AccountScreens.connectOrderSocket(socket, count, mutableStateOf(user), reconnect, orders, context, user, scope)
        // onOpen sets the attempt count back to 0.
        waitFor("the socket to open") { count.value == 0 }
        StubServer.moveOrder(order.id, "assembling")
        // The list holds only the status that came over the socket; this test never fetched the
        // order.
        waitFor("the first status") { orders.singleOrNull()?.statusName == "assembling" }

        // The socket closes (a failure takes the same way); its listener schedules the reconnect.
        val dropped = socket.value
        (dropped as WebSocket).close(1000, null)
        // The reconnect raises the count before it connects; the new socket's open sets it back to 0.
        waitFor("the reconnect") { socket.value.let { it != null && it !== dropped } && count.value == 0 }
        StubServer.moveOrder(order.id, "ready")
        waitFor("the status after the reconnect") { orders.singleOrNull()?.statusName == "ready" }

        // The socket's updates replaced the order in place, so the JSON array has one entry.
        assertEquals(JSONArray(orders.toJson()).length(), 1)
        // Cancels the scope and closes the live socket at the end of the test.
        scope.cancel()
        (socket.value as WebSocket).close(1000, null)
    }
}
