/*
 * Tests checkout. Two tests drive MainActivity from the cart to an order placed on the stub
 * server, and two call the checkout check and the place-order callback directly. Before the
 * activity starts, the session rule signs in either the plain phone or the card-holding phone,
 * clears that phone's server addresses and writes its saved cart. Results are read back through
 * Api.getOrders and Api.getAddresses and from the "carts" preferences. Saving and ordering run in
 * main-thread coroutines, so each wait idles Robolectric's main looper while it polls.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasScrollAction
import androidx.test.core.app.ApplicationProvider
import app.session.SessionRepository
import com.example.petstoreapp2.MainActivity
import com.example.petstoreapp2.beforeStart
import com.example.petstoreapp2.api.Api
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val phone = "+79990009101"
    // The stub's data file gives this phone a loyalty card with 350 bonuses.
    private val cardHolder = "+79990001122"

    // The through-the-app tests start signed in with goods in the saved cart and no address.
    private val session = beforeStart { description ->
        if (description.methodName.startsWith("signedIn")) {
            // Methods named "signedInCardHolder…" use the card phone, so its bonus balance on the
            // server applies.
            val user = if (description.methodName.startsWith("signedInCardHolder")) cardHolder else phone
            SessionRepository.saveSession(context, user, "Анна")
            // Clearing the server's addresses first makes the delivery flow begin with an empty
            // address book, whatever earlier runs saved.
            Api.putAddresses(user, emptyList())
            // The card holder's cart is one good at 2350 ₽, so 350 bonuses bring it to 2000 ₽.
            val cart = if (user == cardHolder) JSONObject().put("Royal Canin Kitten, 2 кг", "1:2350")
                else JSONObject().put("Royal Canin Kitten, 2 кг", "2:2350").put("Whiskas паштет с говядиной, 85 г", "3:39")
            context.getSharedPreferences("carts", Context.MODE_PRIVATE).edit().putString("cart_$user", cart.toString()).commit()
        }
    }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(session).around(compose)

    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    private fun waitForText(text: String) = compose.waitUntil(10_000) { shown(text) }
    private fun scrollTo(text: String) = compose.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText(text))
    /**
     * Retries the scroll for up to ten seconds, for text that appears only after the server
     * answers. A failed scroll throws, and runCatching turns that into another try.
     */
    private fun scrolledTo(text: String) = compose.waitUntil(10_000) { runCatching { scrollTo(text) }.isSuccess }
    private fun click(text: String) {
        // Scrolling first brings the target into view, so buttons further down the cart's list can
        // be pressed.
        scrollTo(text)
        compose.onAllNodes(hasText(text)).onFirst().performClick()
    }

    @Test
    fun signedInUserAddsAnAddressFromTheCartAndOrdersDeliveryPaidByCardAndTheCartEmpties() {
        waitForText("Каталог")
        compose.onNodeWithContentDescription("В корзину").performClick()
        waitForText("Royal Canin Kitten, 2 кг")
        scrollTo("Итого:")
        // Nothing is chosen for payment yet, so the order can't be placed.
        scrollTo("Заказать")
        compose.onAllNodes(hasText("Заказать")).onFirst().assertIsNotEnabled()
        click("По карте или QR при получении")
        click("Доставка")
        // Delivery needs an address: the cart's button opens the address book, which refuses an empty one.
        click("Добавить адрес")
        waitForText("Адреса доставки")
        compose.onNodeWithText("Добавить адрес").performClick()
        // Three spaces count as empty: after this save no delete icon exists, so no address was
        // kept.
        compose.onNode(hasSetTextAction()).performTextReplacement("   ")
        compose.onNodeWithContentDescription("Сохранить").performClick()
        assertEquals(0, compose.onAllNodesWithContentDescription("Удалить адрес").fetchSemanticsNodes().size)
        compose.onNode(hasSetTextAction()).performTextReplacement("ул. Пример, 5")
        compose.onNodeWithContentDescription("Сохранить").performClick()
        // The address is saved to the server from the main looper, so each poll idles the looper
        // before asking the server for this phone's addresses.
        compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); runBlocking { Api.getAddresses(phone) } == listOf("ул. Пример, 5") }
        compose.onNodeWithContentDescription("Назад").performClick()
        scrollTo("Адрес доставки")
        waitForText("ул. Пример, 5")
        scrollTo("Комментарии")
        // The comment opens for editing with its "Изменить" button (the address row's comes first)
        // and is kept with "Готово".
        compose.onAllNodes(hasText("Изменить"))[1].performClick()
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("Позвонить за час")
        click("Готово")
        waitForText("Позвонить за час")
        click("Заказать")

        // The order is placed, the cart emptied and the history written from main-thread coroutines:
        // the looper runs while these wait.
        compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); runBlocking { Api.getOrders(phone) }.isNotEmpty() }
        val order = runBlocking { Api.getOrders(phone) }.single()
        // Sorted by name, the lines are the 2 and the 3 from the saved cart.
        assertEquals(listOf("Royal Canin Kitten, 2 кг" to 2, "Whiskas паштет с говядиной, 85 г" to 3), order.items.map { it.name to it.qty }.sortedBy { it.first })
        // The delivery order carries no fee: 2 × 2350 + 3 × 39 = 4700 + 117 = 4817.
        assertEquals(4817.0, order.total, 0.0)
        assertEquals("card_qr", order.paymentMethod)
        assertEquals("delivery", order.deliveryMethod)
        assertEquals("ул. Пример, 5", order.address)
        // The cart is emptied for the user, the order is kept for the orders tab, and home shows.
        compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); context.getSharedPreferences("carts", 0).getString("cart_$phone", null) == "{}" }
        compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); parseOrders(runBlocking { SessionRepository.getOrdersJson(context, phone) } ?: "").any { it.id == order.id.toString() } }
        // The cart's total line is gone, so the cart page has closed.
        assertFalse(shown("Итого:"))
    }

    @Test
    fun signedInCardHolderSpendsBonusesAndTheOrderCarriesThem() {
        waitForText("Каталог")
        compose.onNodeWithContentDescription("В корзину").performClick()
        waitForText("Royal Canin Kitten, 2 кг")
        // The shell's balance is the card's, as the server gives it for the signed-in phone.
        scrolledTo("350 бонусов")
        click("Списать бонусы")
        // 2350 − 350 = 2000, the same amount the placed order's total must show.
        scrolledTo("С учётом бонусов: 2350 ₽ − 350 ₽ = 2000 ₽")
        scrolledTo("К оплате: 2000 ₽")
        click("Отменить списание")
        scrolledTo("К оплате: 2350 ₽")
        // The refreshed balance is as of the shell's card lookup, so it may still be spent.
        click("Обновить")
        // While the balance refreshes the screen shows "обновляем...", so the button is checked
        // only after that label disappears.
        compose.waitUntil(10_000) { !shown("обновляем...") }
        compose.onNodeWithText("Списать бонусы").assertIsEnabled()
        click("Списать бонусы")
        click("Наличными при получении")
        click("Самовывоз")
        click("Заказать")
        compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); runBlocking { Api.getOrders(cardHolder) }.isNotEmpty() }
        // The total comes after the 350 bonuses, and pickup adds no fee.
        assertEquals(2000.0, runBlocking { Api.getOrders(cardHolder) }.single().total, 0.0)
    }

    @Test
    fun checkoutIsRefusedWithoutGoodsPaymentOrADeliveryAddress() {
        // An order is allowed only with goods, a payment method and, for delivery, an address that
        // isn't blank; spaces alone count as blank.
        fun allowed(items: List<CartLine>, payment: PaymentMethod?, type: String, address: String?) =
            CheckoutActions(items, payment, type, address, 0).a() as Boolean
        val lines = listOf(CartLine("Корм", 100, 1))
        assertFalse(allowed(emptyList(), PaymentMethod.CASH, "pickup", null))
        assertFalse(allowed(lines, null, "pickup", null))
        assertTrue(allowed(lines, PaymentMethod.CASH, "pickup", null))
        assertFalse(allowed(lines, PaymentMethod.CASH, "delivery", null))
        assertFalse(allowed(lines, PaymentMethod.CASH, "delivery", "  "))
        assertTrue(allowed(lines, PaymentMethod.CARD_QR, "delivery", "ул. Лесная, 5"))
    }

    @Test
    fun placedOrderAddsTheDeliveryFeeByTotalTakesBonusesAndSendsTheAddressOnlyForDelivery() {
        val buyer = "+79990009102"
        // As in the app, the place-order button's callback runs on the main thread with a main scope.
        val scope = MainScope()
        // Each placed order goes to the front of history, as the last check against the newest
        // order on the server shows.
        val history = mutableStateListOf<Order>()
        // Places one order with a single line at `price` and returns the newest entry in history.
        // The callback empties the copied cart once the order is done.
        fun place(price: Int, type: String, useBonus: Boolean = false, bonus: Int = 0): Order {
            val lines = listOf(CartLine("Корм", price, 1))
            val cart = lines.toMutableList()
            val busy = mutableStateOf(true)
            OrderCheckoutAction(
                useBonus, lines, cart, mutableStateOf(type), mutableStateOf(price), history, scope, mutableStateOf<String?>(buyer),
                context, mutableStateOf(null), mutableStateOf(OrderTab.HOME), busy, mutableStateOf(true)
            )(PaymentMethod.CASH, "ул. Лесная, 5", bonus)
            // The callback returns at once: the server's answer is waited for in the scope.
            assertTrue(cart.isNotEmpty())
            // `busy` starts true and turns false when the server round-trip ends. The looper is
            // idled because that work runs on the main scope.
            compose.waitUntil(10_000) { ShadowLooper.idleMainLooper(); !busy.value }
            assertTrue(cart.isEmpty())
            return history.first()
        }
        // As asserted, a delivery fee of 139 is added at 500 (639) and 69 at 800 (869), while 1100
        // gets none; pickup at 500 adds none.
        assertEquals(500 + 139, place(500, "delivery").total)
        assertEquals(800 + 69, place(800, "delivery").total)
        assertEquals(1100, place(1100, "delivery").total)
        assertEquals(500, place(500, "pickup").total)
        // Bonuses are taken only when asked for, and never below zero.
        assertEquals(500, place(500, "pickup", false, 200).total)
        // Asking for 700 bonuses on a 500 order gives a total of 0, not −200.
        assertEquals(0, place(500, "pickup", true, 700).total)

        // Sorting by id puts the server's orders in the order they were placed, which the totals
        // list below relies on.
        val sent = runBlocking { Api.getOrders(buyer) }.sortedBy { it.id }
        assertEquals(listOf(639.0, 869.0, 1100.0, 500.0, 500.0, 0.0), sent.map { it.total })
        // Only the three delivery orders carry the address; the pickup orders send null.
        assertEquals(listOf("ул. Лесная, 5", "ул. Лесная, 5", "ул. Лесная, 5", null, null, null), sent.map { it.address })
        // The newest order on the server, the last by id, is the first in history, stored under
        // the same id as a string.
        assertEquals(sent.last().id.toString(), history.first().id)
        scope.cancel()
    }
}
