/*
 * Shows one screen at a time inside a padded full-size Box, choosing in a fixed order: the details
 * dialog while isLoading holds an Order, then AuthWebScreen while showOffers is true, then the
 * cart ListScreen while showLoyaltyPrompt is true, and otherwise the content for selectedTab. All
 * state comes in as Compose state holders, so the callbacks only write to those holders and the
 * next recomposition switches the screen. Cart contents live in cartState, which maps a product id
 * to a Pair of counts. Callbacks are wrapped in remember so the child screens get the same lambda
 * instance across recompositions.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDateTime

/**
 * Holds no state of its own; each constructor argument is shared with the caller, and the instance
 * is rendered by calling it as a composable through invoke.
 */
class MainScreenContent(
    private val onRefresh: (String?) -> Unit,
    private val dataSource: SnapshotStateList<String?>,
    private val context: Context,
    private val navigator: CoroutineScope,
    private val cartState: SnapshotStateMap<String, Pair<Int, Int>>,
    private val appContext: Context,
    private val cartFlags: SnapshotStateList<Boolean?>,
    private val profileRepository: ProfileRepository,
    private val session: NavController,
    private val isLoading: MutableState<Order?>,
    private val bannerState: MutableState<PaymentMethod?>,
    private val selectedTab: MutableState<OrderTab>,
    private val showLoyaltyPrompt: MutableState<Boolean>,
    private val showOffers: MutableState<Boolean>,
    private val authState: MutableState<String?>,
    private val catalogSource: SnapshotStateList<Product>,
    private val themeColorIndex: MutableState<Int>,
    private val searchQuery: MutableState<String>,
    private val homeState: MutableState<String?>,
    private val wishlistState: SnapshotStateMap<String, Boolean>,
    private val recentItems: MutableState<String?>,
    private val notificationState: MutableState<String?>,
    private val scrollPosition: MutableState<MainTab>,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Box(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // Keeps the state of each tab while switching between them
            val saveableStateHolder = rememberSaveableStateHolder()
            // isLoading comes first, so a non-null Order hides the auth, cart and tab screens even
            // when their flags are set.
            if (isLoading.value != null) {
                // The first callback fills the cart, switches to the CATALOG tab and raises
                // showLoyaltyPrompt, but it leaves isLoading set. The dialog therefore stays in
                // front until the dismiss callback sets isLoading to null, and only then does the
                // cart list appear.
                DetailsDialog(
                    isLoading.value!!,
                    remember<(Map<String, Pair<Int, Int>>) -> Unit> {
                        { items ->
                            cartState.clear()
                            // Clearing first makes the cart match items exactly, so ids missing
                            // from items are dropped instead of being merged.
                            cartState.putAll(items)
                            bannerState.value = null
                            selectedTab.value = OrderTab.CATALOG
                            showLoyaltyPrompt.value = true
                        }
                    },
                    remember<() -> Unit> {
                        { isLoading.value = null }
                    },
                    onRefresh
                )
            } else if (showOffers.value) {
                // Every callback writes authState. The remember keys only rebuild these lambdas
                // when the context or navigator instance changes.
                AuthWebScreen(
                    dataSource,
                    remember<(String) -> Unit>(context, navigator) {
                        { token -> authState.value = token }
                    },
                    remember<(String, String) -> Unit>(context, navigator) {
                        { _, value -> authState.value = value }
                    },
                    remember<(String?) -> Unit>(context, navigator) {
                        { _ -> authState.value = null }
                    },
                    remember<(String) -> Unit>(context, navigator) {
                        { token ->
                            authState.value = token
                            // Turning showOffers off lets the next recomposition fall through to
                            // the cart list or to the tab content.
                            showOffers.value = false
                        }
                    },
                    remember<() -> Unit> {
                        { showOffers.value = false }
                    }
                )
            } else if (showLoyaltyPrompt.value) {
                // The list is rebuilt on each recomposition. Sorting by id gives a steady order
                // regardless of map iteration. For example, {"b" to (2,5), "a" to (1,3)} becomes
                // CartItem("a",3,1) and then CartItem("b",5,2).
                val cartItems = cartState.entries
                    .map { (id, counts) ->
                        val (first, second) = counts
                        // CartItem receives the Pair's second value before its first.
                        CartItem(id, second, first)
                    }
                    .sortedWith(compareBy { it.id })
                // Unavailable items move delivery to 20:00 two days ahead, three when ordered after noon
                val deliveryTime: LocalDateTime? =
                    if (cartItems.any { item ->
                            val product = findProduct(catalogSource, item.id)
                            // Only a product found in the catalog can move the delivery time, and
                            // it does so when its stock is 0 or less or when isAvailable is false.
                            // Ids with no catalog entry are ignored.
                            product != null && !(product.stock > 0 && product.isAvailable)
                        }
                    ) {
                        val now = LocalDateTime.now()
                        // At exactly 12:00, isAfter is false, so this gives 2 days; at 12:00:01 it
                        // gives 3. An order at 09:30 gets 20:00 two days later, and one at 15:00
                        // gets 20:00 three days later.
                        val extraDays = if (!now.isAfter(now.toLocalDate().atTime(12, 0))) 2 else 3
                        now.toLocalDate().plusDays(extraDays.toLong()).atTime(20, 0)
                    } else {
                        // With null, ListScreen gets no delayed delivery time.
                        null
                    }
                val localContext = LocalContext.current
                // Having no keys, this preference is read once each time the cart branch enters
                // composition, so a change made while the branch stays visible is not seen.
                val loyaltyPopupEnabled = remember {
                    localContext.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                        .getBoolean("loyalty_found", false)
                }
                ListScreen(
                    cartItems,
                    themeColorIndex.value,
                    remember<(String) -> Unit>(appContext, context) {
                        { productId ->
                            val counts = cartState[productId]
                            // Only the first count of an item already in the cart goes up, so
                            // (2,5) becomes (3,5). An unknown id leaves the cart unchanged.
                            if (counts != null) {
                                cartState[productId] = counts.copy(first = counts.first + 1)
                            }
                        }
                    },
                    remember<(String) -> Unit> {
                        { productId -> cartState.remove(productId) }
                    },
                    remember<() -> Unit> {
                        { cartState.clear() }
                    },
                    bannerState.value,
                    remember<(PaymentMethod?) -> Unit> {
                        { method -> bannerState.value = method }
                    },
                    dataSource.firstOrNull(),
                    remember<() -> Unit> {
                        { showOffers.value = true }
                    },
                    remember<() -> Unit> {
                        { showLoyaltyPrompt.value = false }
                    },
                    remember<(String, String, String) -> Unit>(context, navigator, cartItems) {
                        { _, _, _ ->
                            cartState.clear()
                            // This completion callback ignores its three string arguments. It
                            // empties the cart, closes the list and returns to the HOME tab.
                            bannerState.value = null
                            showLoyaltyPrompt.value = false
                            selectedTab.value = OrderTab.HOME
                            // The auth screen opens afterwards only when the stored loyalty_found
                            // flag was false.
                            if (!loyaltyPopupEnabled) {
                                showOffers.value = true
                            }
                        }
                    },
                    searchQuery.value,
                    remember<(String) -> Unit> {
                        { text -> searchQuery.value = text }
                    },
                    onRefresh,
                    remember<(String) -> Product?> {
                        { productId -> findProduct(catalogSource, productId) }
                    },
                    deliveryTime
                )
            } else {
                // Only HOME and CATALOG are wrapped in a saveable provider, so switching tabs
                // keeps their saved state. PROFILE is rendered without a key, and any other
                // selectedTab value leaves the Box empty.
                if (selectedTab.value == OrderTab.HOME) {
                    // Saved state is stored under this key, so renaming it or reusing it for
                    // another tab would lose or mix that tab's state.
                    saveableStateHolder.SaveableStateProvider("tab_home") {
                        HomeScreen(
                            session,
                            homeState,
                            selectedTab,
                            showLoyaltyPrompt,
                            showOffers
                        )
                    }
                } else if (selectedTab.value == OrderTab.CATALOG) {
                    saveableStateHolder.SaveableStateProvider("tab_catalog") {
                        showCatalog(
                            navigator,
                            context,
                            catalogSource,
                            appContext,
                            cartState,
                            authState,
                            wishlistState,
                            homeState,
                            recentItems
                        )
                    }
                } else if (selectedTab.value == OrderTab.PROFILE) {
                    // The second callback sets isLoading, which gives the details dialog priority
                    // on the next recomposition.
                    ProfileScreen(
                        cartFlags,
                        remember<(Map<String, Pair<Int, Int>>) -> Unit> {
                            { items ->
                                cartState.clear()
                                // As in the dialog callback, clearing then putting replaces the
                                // cart outright before the list is shown.
                                cartState.putAll(items)
                                bannerState.value = null
                                selectedTab.value = OrderTab.CATALOG
                                showLoyaltyPrompt.value = true
                            }
                        },
                        remember<(Order?) -> Unit> {
                            { order -> isLoading.value = order }
                        },
                        dataSource,
                        remember<() -> Unit> {
                            { showOffers.value = true }
                        },
                        remember<() -> Unit>(navigator, context, profileRepository, session) {
                            {
                                // Resets every piece of session state, including the token and
                                // pending notification, and returns to the welcome screen.
                                cartFlags.clear()
                                // Every holder is reset before navigating, so any screen composed
                                // afterwards starts from an empty cart and no token.
                                cartState.clear()
                                dataSource.clear()
                                authState.value = null
                                notificationState.value = null
                                bannerState.value = null
                                showLoyaltyPrompt.value = false
                                showOffers.value = false
                                selectedTab.value = OrderTab.HOME
                                // Using popUpTo "home" with inclusive removes the home destination
                                // from the back stack, so pressing back from welcome does not
                                // return to it.
                                session.navigate("welcome") { popUpTo("home") { inclusive = true } }
                            }
                        },
                        scrollPosition.value,
                        null
                    )
                }
            }
        }
    }
}
