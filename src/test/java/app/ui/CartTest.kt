/*
 * Tests the shopping cart against the stub server. Two tests drive MainActivity through the
 * catalog and cart screens, and one calls the cart handlers directly. Before the activity starts,
 * a session rule reads the method name and signs a fixed phone in, writing that phone's saved cart
 * to the "carts" preferences. Checks read the saved JSON, where each good's name maps to
 * "count:price", and compare it with the stock the stub server reports. Every wait is bounded at
 * ten seconds and polls either the Compose tree or the main looper.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.session.SessionRepository
import com.example.petstoreapp2.MainActivity
import com.example.petstoreapp2.beforeStart
import com.example.petstoreapp2.StubServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class CartTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val phone = "+79990009001"
    private val persian = "Royal Canin Persian, 2 кг"   // RC-1004, 2490 ₽, 3 in stock until an order takes some
    private val indoor = "Royal Canin Indoor 27, 2 кг"  // 2190 ₽
    private val hills = "Hill's Science Plan Adult с курицей, 1,5 кг" // 1890 ₽, none in stock

    // The through-the-app tests start signed in; "signedInSaved…" starts with a cart saved before.
    private val session = beforeStart { description ->
        if (description.methodName.startsWith("signedIn")) {
            SessionRepository.saveSession(context, phone, "Анна")
            // Only the "signedInSaved" test starts with goods: one zero-stock good at 1890 ₽ and
            // two `persian` at 2490 ₽. The other tests start with an empty cart.
            val saved = if (description.methodName.startsWith("signedInSaved"))
                JSONObject().put(hills, "1:1890").put(persian, "2:2490").toString() else "{}"
            // The key is "cart_" plus the phone, the same key that savedCart reads.
            carts().edit().putString("cart_$phone", saved).commit()
        }
    }
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * RuleChain runs `session` outside `compose`, so the session and cart are written before the
     * activity launches.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(session).around(compose)

    private fun carts() = context.getSharedPreferences("carts", Context.MODE_PRIVATE)
    /**
     * The unmerged tree lets text inside merged buttons match, and substring matching finds a
     * value inside a longer label.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    private fun waitForText(text: String) = compose.waitUntil(10_000) { shown(text) }
    /**
     * Scrolls the first scrollable container until a node with exactly this text is composed, and
     * fails if no such node exists.
     */
    private fun scrollTo(text: String) = compose.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText(text))
    // The catalog's goods come from the server after the tab opens: a click waits for its node.
    private fun click(text: String) {
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
        // Several nodes can share a label, such as the add button on each product, so the first
        // match is clicked.
        compose.onAllNodes(hasText(text)).onFirst().performClick()
    }
    // The field shows the query at once: wait for the good it finds.
    private fun search(text: String, good: String) {
        // Replaces the field's whole text, so an earlier query doesn't stay in front of the new
        // one.
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement(text)
        waitForText(good)
    }
    // Earlier test classes' orders on the same stub server take from the stock.
    private fun serverStock(sku: String) = JSONArray(URL("${StubServer.baseUrl}/api/gsheet").readText())
        .let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.first { it.getString("sku") == sku }.getInt("stock_qty")
    /**
     * Polls `condition` every 20 ms and runs pending main-looper tasks between tries, so
     * main-thread work can finish. After ten seconds it throws IllegalStateException naming
     * `what`.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
    /**
     * Turns the saved JSON into name → "count:price", for example persian → "3:2490". A missing
     * entry reads as an empty map.
     */
    private fun savedCart() = JSONObject(carts().getString("cart_$phone", "{}")!!).let { o -> o.keys().asSequence().associateWith { o.getString(it) } }

    // The home tab: the first of the bottom bar's tabs.
    private fun openHome() = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).onFirst().performClick()

    @Test
    fun signedInUserFillsTheCartFromTheCatalogUpToTheStock() {
        val stock = serverStock("RC-1004")
        assertTrue("Persian in stock on the stub server", stock > 0)
        waitForText("Каталог")
        click("Каталог")
        search("Persian", persian)
        // The add button puts one good in the cart and each "+" adds one more. With 3 in stock,
        // two presses take the count 1 → 2 → 3.
        click("В корзину")
        repeat(stock - 1) { click("+") }
        waitFor("the count at the stock") { savedCart() == mapOf(persian to "$stock:2490") }
        // One more would pass the stock: the count stays and a toast says why.
        click("+")
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() == "Доступно только $stock шт." }
        search("Indoor", indoor)
        click("В корзину")
        waitFor("two goods kept") { savedCart() == mapOf(persian to "$stock:2490", indoor to "1:2190") }
        // The catalog's minus sign differs from the cart page's hyphen. At a count of 1 it removes
        // `indoor`'s line, and the add button shows again.
        click("−")
        waitForText("В корзину")
        waitFor("the good taken out") { savedCart() == mapOf(persian to "$stock:2490") }
    }

    @Test
    fun signedInSavedCartComesBackWithItsTotalAndTheLaterDeliveryAndClears() {
        waitForText("Каталог")
        // The catalog is loaded once its tab has been open.
        click("Каталог")
        // Waiting for a category name confirms the load finished before the test leaves the tab.
        waitForText("Кошки")
        openHome()
        // The cart opens from the top bar's cart icon.
        compose.onNodeWithContentDescription("В корзину").performClick()
        waitForText(hills)
        waitForText(persian)
        // −1 on Persian (the last line, just over the total) keeps one of them.
        scrollTo("Итого:")
        compose.onAllNodes(hasText("-")).onLast().performClick()
        // The new total is 1 × 1890 + 1 × 2490 = 4380 ₽.
        waitForText("4380 ₽")
        // Hill's is out of stock: it comes to order and moves the delivery.
        scrollTo("в корзине есть заказной товар")
        scrollTo("Очистить корзину")
        click("Очистить корзину")
        waitForText("Корзина пуста")
        // Clearing also empties the saved JSON, not just the screen.
        waitFor("the emptied saved cart") { savedCart().isEmpty() }
    }

    @Test
    fun catalogButtonsCapAtStockRemoveAtZeroAndKeepTheCartForTheUser() = runBlocking<Unit> {
        SessionRepository.saveSession(context, "+79990009002", null)
        // The handlers work on this map of name → (count, price).
        val cart = mutableStateMapOf<String, Pair<Int, Int>>()
        val key = mutableStateOf("")
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        // Every good costs 100 and counts as in stock only when its stock is positive.
        fun product(name: String, stock: Int) = Product("", name, "", 100, null, null, null, null, null, null, null, stock, stock > 0, "")
        val add = CartItemIncrementHandler(scope, cart, context, mutableStateListOf(), context, key)
        val take = CartItemDecrementHandler(key, cart, context)

        // Three adds against a stock of 2 stop at (2, 100), and the third add raises the stock
        // toast.
        repeat(3) { add(product("a", 2)) }
        assertEquals(Pair(2, 100), cart["a"])
        assertEquals("Доступно только 2 шт.", ShadowToast.getTextOfLatestToast())
        // No stock figure puts no cap on the count (the good comes to order).
        repeat(3) { add(product("b", 0)) }
        assertEquals(Pair(3, 100), cart["b"])
        // Two takes bring "a" from 2 to 0, and the line is then removed rather than kept at zero.
        take(product("a", 2))
        take(product("a", 2))
        assertNull(cart["a"])
        // The cart page's −1 (CartQuantityAccess branch 0) also drops a line at zero.
        CartQuantityAccess(cart, 0).invoke("b")
        assertEquals(Pair(2, 100), cart["b"])
        // 200 is the remaining line's 2 × 100.
        assertEquals(200, BonusSumCallback(cart, 0).a())

        cart_storage_helper(key, cart, context)
        val restored = mutableMapOf<String, Pair<Int, Int>>()
        // `restored` is cleared before each try so entries from an earlier read can't pass the
        // check, and the read repeats until the saved cart comes back.
        waitFor("the saved cart") { restored.clear(); runBlocking { restoreCart(context, restored) }; restored == mapOf("b" to Pair(2, 100)) }
        // Stops any work the increment handler started on this scope.
        scope.cancel()
    }
}
