/*
 * Tests the home screen in two ways: through MainActivity, and by calling the card-sync and promo
 * functions directly under Robolectric. HomeTest saves a session before its compose rule starts
 * the activity. It then waits for the server's tiles, checks that the carousel's test tags follow
 * the card images and change after the banner delay, and opens a promo tile and then a catalog
 * tile. HomeRulesTest drives syncCardsIfDue with counting, throwing and empty loaders over the
 * "cards_sync" preferences. It also reads the stub server's cards and promo pages through
 * fetchHomeCards and loadItemDetails.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import app.session.SessionRepository
import com.example.petstoreapp2.MainActivity
import com.example.petstoreapp2.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Prefix of the drawable resource URIs. The carousel tags each picture with its full URI, so this
 * prefix plus a drawable name matches both a node's test tag and a card's image1 value.
 */
private const val CARDS = "android.resource://com.example.petstoreapp2/drawable/"

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * The constructor runs before the rule launches the activity, so the home screen opens signed
     * in. runBlocking is needed because saveSession suspends.
     */
    init {
        runBlocking { SessionRepository.saveSession(ApplicationProvider.getApplicationContext(), "+79990000301", "Вера") }
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Searches the unmerged tree, so a node inside a merged parent still counts. It waits up to
     * ten seconds and throws if nothing ever matches.
     */
    private fun waitFor(matcher: androidx.compose.ui.test.SemanticsMatcher) =
        rule.waitUntil(10_000) { rule.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

    // The tiles sit in a list under the carousel: on a small screen the list must be scrolled to a tile.
    private fun waitForTile(title: String) {
        // Only a scrollable with a vertical axis range matches, so a scroll-to-index node without
        // a vertical range is never picked as the tile list.
        val list = hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)
        // performScrollToNode throws while the list or the tile is not there yet. runCatching
        // turns that into false, so waitUntil keeps retrying until the scroll succeeds.
        rule.waitUntil(10_000) { runCatching { rule.onNode(list).performScrollToNode(hasText(title)) }.isSuccess }
    }

    @Test
    fun homeShowsServerBannersAndFixedTilesThatOpenPromoAndCatalog() {
        // Both fixed tiles must be loaded before the carousel is checked, because the carousel
        // shows the same cards.
        waitForTile("Корма для кошек Royal Canin")
        waitForTile("Доставка 24/7")
        // The carousel shows the cards sheet's pictures and moves on by itself.
        waitFor(hasTestTag(CARDS + "tile_cat_food"))
        // Moves the test clock past BANNER_DELAY_MS, so the carousel's timer turns to the next
        // card without a real wait. The extra second is a margin over the delay.
        rule.mainClock.advanceTimeBy(BANNER_DELAY_MS + 1000)
        waitFor(hasTestTag(CARDS + "tile_delivery"))

        // The promo tile opens a page whose description holds the awaited text. The back press
        // then returns to home, where the tiles load again.
        rule.onNodeWithText("Доставка 24/7").performScrollTo().performClick()
        waitFor(hasText("Пушкино", substring = true))
        rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitForTile("Корма для кошек Royal Canin")

        // The catalog opens on the tile's category and subcategory; its goods show the tile's brand only.
        rule.onNodeWithText("Корма для кошек Royal Canin").performScrollTo().performClick()
        // The catalog header joins the tile's category and subcategory with " / ".
        waitFor(hasText("Кошки / Сухой корм"))
        rule.onNodeWithText("Для взрослых").performClick()
        waitFor(hasText("Royal Canin Indoor 27, 2 кг"))
        // After the subcategory is picked, no item of another brand may stay listed.
        assertTrue(rule.onAllNodes(hasText("Hill's Science Plan", substring = true)).fetchSemanticsNodes().isEmpty())
    }
}

@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {
    /**
     * The getter-free val is read once, which is enough because the application context does not
     * change within a test.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Only number matters to these tests. The other fields are placeholders built from n, or null
     * or empty.
     */
    private fun tile(n: Int) = MainTile(n, "t$n", "u$n", null, null, null, null, "")

    @Test
    fun cardsLoadWhenEmptyOrStaleAndStayWhenTheLoadFails() = runBlocking {
        // syncCardsIfDue fills this list in place, so the assertions read the same object.
        val cards = mutableListOf<MainTile>()
        var loads = 0
        // The first call loads because the list is empty and no sync time has been stored yet.
        syncCardsIfDue(context, cards, 2) { loads++; listOf(tile(1), tile(2)) }
        assertEquals(listOf(1, 2), cards.map { it.number })
        // Fresh: no load.
        syncCardsIfDue(context, cards, 2) { loads++; listOf(tile(3)) }
        // The second call finds a fresh sync time and skips its loader, so the count stays at 1.
        assertEquals(1, loads)
        // Stale (three days old): loaded again; a failed or empty load keeps the cards.
        val prefs = context.getSharedPreferences("cards_sync", Context.MODE_PRIVATE)
        // Pushes the stored sync time three days back so the next call treats the cards as stale.
        // commit writes synchronously, before syncCardsIfDue reads it.
        prefs.edit().putLong("synced_at", System.currentTimeMillis() - 3 * 86_400_000L).commit()
        // The thrown exception does not escape the call, and neither it nor the empty result below
        // replaces the cards.
        syncCardsIfDue(context, cards, 2) { throw java.io.IOException("offline") }
        syncCardsIfDue(context, cards, 2) { emptyList<MainTile>() }
        assertEquals(listOf(1, 2), cards.map { it.number })
        syncCardsIfDue(context, cards, 2) { listOf(tile(3)) }
        // A non-empty load replaces the whole list rather than appending: [1, 2] becomes [3].
        assertEquals(listOf(3), cards.map { it.number })
    }

    @Test
    fun serverCardsAndPromoPages() = runBlocking {
        // Accessing baseUrl initializes the StubServer object before the fetch below runs.
        StubServer.baseUrl
        val cards = fetchHomeCards()
        assertEquals(listOf(1, 2, 3, 4), cards.map { it.number })
        assertEquals(CARDS + "tile_cat_food", cards[0].image1)
        // The second card has no filter1, so a tile may carry no catalog filter.
        assertNull(cards[1].filter1)
        val promo = loadItemDetails(2)!!
        assertEquals("Доставка 24/7", promo.title)
        assertTrue(promo.description.contains("Пушкино"))
        // An id the server does not know gives null instead of throwing.
        assertNull(loadItemDetails(9))
    }
}
