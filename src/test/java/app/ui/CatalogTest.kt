/*
 * Tests the catalog against the stub server. One test drives MainActivity's catalog through
 * category levels, a brand filter, pull-to-refresh, search and a detail page. The others call
 * mergeStockList and prefetchData directly. The session rule signs a fixed phone in before the
 * activity starts. Stock is read from the server at run time, and buyOnServer places an order
 * there so a refresh must show the lowered figure.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.core.app.ApplicationProvider
import app.session.SessionRepository
import com.example.petstoreapp2.MainActivity
import com.example.petstoreapp2.beforeStart
import com.example.petstoreapp2.StubServer
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
// A phone-sized screen: on Robolectric's default 320x470 dp the lazy list composes only the first product row.
@Config(qualifiers = "w411dp-h891dp")
class CatalogTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val session = beforeStart { SessionRepository.saveSession(context, "+79990000401", "Вера") }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(session).around(compose)

    /**
     * Searching the unmerged tree lets text inside clickable rows count. Substring matching is off
     * by default, so a label must match whole.
     */
    private fun has(text: String, substring: Boolean = false) =
        compose.onAllNodes(hasText(text, substring), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    private fun waitForText(text: String, substring: Boolean = false) = compose.waitUntil(10_000) { has(text, substring) }

    /**
     * Clicks the first unmerged node with this text, and the tap lands within any clickable
     * parent.
     */
    private fun tap(text: String) {
        waitForText(text)
        compose.onAllNodes(hasText(text), useUnmergedTree = true).onFirst().performClick()
    }

    /**
     * Returns stock_qty for the first good with this sku in the server's JSON array. An absent sku
     * throws NoSuchElementException.
     */
    private fun serverStock(sku: String): Int {
        val body = URL("${StubServer.baseUrl}/api/gsheet").readText()
        val arr = JSONArray(body)
        return (0 until arr.length()).map { arr.getJSONObject(it) }.first { it.getString("sku") == sku }.getInt("stock_qty")
    }

    private fun buyOnServer(sku: String, name: String, qty: Int) {
        // Posts an order for `qty` of the good at 39 each, so qty 5 sends a total of 195, and
        // expects 201. The server then lowers that good's stock by `qty`.
        val conn = URL("${StubServer.baseUrl}/orders").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.outputStream.use {
            it.write("""{"phone":"+79990000401","items":[{"sku":"$sku","name":"$name","qty":$qty,"price":39}],"total":${39 * qty}}""".toByteArray())
        }
        assertEquals(201, conn.responseCode)
    }

    @Test
    fun catalogBrowsesSearchesFiltersOpensDetailsAndRefreshes() {
        tap("Каталог")
        // category → subcategory → group: the server's goods
        tap("Кошки")
        tap("Влажный корм")
        tap("Паучи")
        waitForText("Royal Canin Instinctive в соусе, 85 г")
        assertTrue(has("Whiskas паштет с говядиной, 85 г"))
        // A good from another group must not be listed in this one.
        assertFalse(has("Brit Premium консервы для котят, 400 г"))
        // the brand filter narrows the list
        tap("Whiskas")
        compose.waitUntil(10_000) { !has("Royal Canin Instinctive в соусе, 85 г") }

        // pull to refresh reloads the stock after the server's data changed
        val before = serverStock("WH-1301")
        waitForText("В наличии: $before шт.")
        buyOnServer("WH-1301", "Whiskas паштет с говядиной, 85 г", 5)
        // Swiping down on the lazy list, the node with a scroll-to-index action, reloads the
        // stock. For example, 20 in stock becomes "В наличии: 15 шт." after the order of 5.
        compose.onNode(hasScrollToIndexAction()).performTouchInput { swipeDown() }
        waitForText("В наличии: ${before - 5} шт.")

        // a search by part of a name finds goods of any category; a zero-stock good is marked
        compose.onNodeWithText("Поиск товаров").performTextInput("aquasafe")
        waitForText("Tetra AquaSafe, 250 мл")
        assertTrue(has("Нет в наличии"))
        // a product opens its details
        tap("Tetra AquaSafe, 250 мл")
        waitForText("Бренд: Tetra")
        assertTrue(has("Цена: 599 ₽"))
    }

    /**
     * Builds a good with a fixed brand, the "Кошки" category and a default price of 100, in stock
     * only when its stock is positive.
     */
    private fun product(sku: String, name: String, stock: Int, price: Int = 100) =
        Product(sku, name, "Brand", price, "Кошки", null, null, null, null, null, null, stock, stock > 0, "")

    @Test
    fun mergeUpdatesByKeyAddsNewGoodsOnceKeepsLocalOnesAndDropsDuplicates() = runBlocking {
        val local = mutableListOf(product("A", "a", 1), product("", "b", 2), product("A", "a copy", 9))
        // Local A(1), b(2), A(9) merged with fetched A(5), C(3), C(4) becomes A(5), b(2), C(3).
        // The second A and the second C are left out.
        val changed = mergeStockList({ listOf(product("A", "a", 5), product("C", "c", 3), product("C", "c", 4)) }, local, context)
        assertTrue(changed)
        // a blank sku matches by name; the first of two local "A"s stays, updated; a new good comes in once
        assertEquals(listOf("A" to 5, "" to 2, "C" to 3), local.map { it.sku to it.stockQty })
        // After a merge that changes something, the time is stored as last_stocks_updated_at in
        // "app_prefs".
        assertTrue(context.getSharedPreferences("app_prefs", 0).getLong("last_stocks_updated_at", 0) > 0)
        // the same data again changes nothing; an empty or failed fetch keeps the list
        assertFalse(mergeStockList({ listOf(product("A", "a", 5), product("C", "c", 3)) }, local, context))
        assertFalse(mergeStockList({ emptyList() }, local, context))
        // mergeStockList catches a fetch that throws and returns false rather than failing.
        assertFalse(mergeStockList({ error("offline") }, local, context))
        assertEquals(3, local.size)
    }

    @Test
    fun serverGoodsCarryTheirLevelsPricesAndStockFlags() = runBlocking {
        // The counts are the stub server's data: 37 goods.
        val goods = AccountScreens.prefetchData()
        assertEquals(37, goods.size)
        val sterilised = goods.first { it.sku == "RC-1003" }
        // Category, subcategory and group are the three levels the browsing test steps through.
        assertEquals(listOf("Кошки", "Сухой корм", "Для стерилизованных"), listOf(sterilised.category, sterilised.subcategory, sterilised.group))
        assertEquals(4290, sterilised.price)
        assertFalse(sterilised.inStock)
        assertTrue(goods.first { it.sku == "RC-1001" }.let { it.inStock && it.stockQty > 0 })
    }
}
