/*
 * Holds the app's screens and the static entry points other code reaches them by. Most members of
 * AccountScreens take an explicit Composer, run the real composable inside runComposable, and cast
 * untyped callbacks to their concrete shapes on the way. Others simply delegate to package-level
 * functions. HomeScreen remembers its states once per route entry, loads user data in launched
 * effects and hands the states to MainScreenContent. The object itself also holds a few
 * process-wide values: the HTTP client, the cache figures and plain flags.
 */
package app.ui

import android.app.Activity
import androidx.compose.runtime.produceState
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.TextButton
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.example.petstoreapp2.R
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import coil.compose.AsyncImage
import app.session.SessionRepository
import com.example.petstoreapp2.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import layouts.runComposable

/** MainActivity's content: the themed app root. */
@Composable
fun AppContent(activity: MainActivity) = AppContentLambda(0, activity).invoke(currentComposer, 0)

/** Below the splash overlay: the navigation host of the app's routes. */
fun MainContent(changed: Int, composer: Composer) = runComposable(composer) {
    // rememberNavController keeps one controller across recompositions; a new one on each pass
    // would reset the back stack.
    ContentHostComposable(rememberNavController(), 0).invoke(currentComposer, 0)
}

/**
 * The address overlay of the home shell (MainScreenContent), opened from the checkout and the
 * profile: the address book over the shell's [addresses]. Each change is kept on the device and
 * the server, then handed on: an added address to [onAdded], an edit as (old, new) to [onEdited],
 * a removed one to [onRemoved], the one made default to [onChosen], which closes the book.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun AuthWebScreen(
    addresses: SnapshotStateList<String?>,
    onAdded: (String) -> Unit,
    onEdited: (String, String) -> Unit,
    onRemoved: (String?) -> Unit,
    onChosen: (String) -> Unit,
    onClose: () -> Unit
) {
    // This context must itself be a LifecycleOwner (the activity), because the scope lookup below
    // casts it directly; a wrapped context would throw ClassCastException.
    val context = LocalContext.current
    // The saves run in the activity's scope: the book closes right after a change (make default),
    // which would cancel a scope of its own before the save is done.
    val scope = (context as LifecycleOwner).lifecycleScope
    // Remembered so it survives recompositions; every address action below gets this same flag.
    val syncing = remember { mutableStateOf(false) }
    // The cast copies nothing, so every edit below writes straight into the caller's addresses
    // list.
    val list = addresses as SnapshotStateList<String>
    // While this is composed, a system back press calls onClose instead of popping the route.
    BackHandler(onBack = onClose)
    AddressEditorContent(
        list,
        { text: String ->
            val count = list.size
            // The size is compared before and after, so onAdded fires only when the action really
            // added a line, and then with the last element: a list of 2 that grows to 3 hands on
            // list[2].
            AddressListActions(list, context, scope, syncing, 0)(text)
            if (list.size > count) onAdded(list.last())
        },
        { index: Int, text: String ->
            val old = list[index]
            list[index] = text
            // Called after the write, so it sees the list that already holds the new text.
            shareSelectedItem(context, list, scope, syncing)
            onEdited(old, text)
        },
        { index: Int ->
            // Make default: CartItemActions branch 0 moves it to the front and shares the list.
            if (index in list.indices) {
                // The index check stops an out-of-range tap from doing anything; onChosen reads
                // list[0] after the action, so it gets whatever stands first then.
                CartItemActions(list, context, scope, syncing, mutableStateOf(true))(index)
                onChosen(list[0])
            }
        },
        { index: Int ->
            val removed = list.getOrNull(index)
            AddressListActions(list, context, scope, syncing, 1)(index)
            onRemoved(removed)
        },
        onClose,
        0
    ).invoke(currentComposer, 0)
}

/** Status bar colour and icon shade, applied as a side effect of the root. */
class SystemBarsEffect(private val view: View, private val color: Int, private val isLight: Boolean) : () -> Unit {
    override fun invoke() {
        // Does nothing when the view's context is not an Activity, for example a wrapped context,
        // so no window is touched.
        val window = (view.context as? Activity)?.window ?: return
        @Suppress("DEPRECATION")
        window.statusBarColor = color
        // true makes the status-bar icons dark, for use over a light bar colour; both settings go
        // to the window the view belongs to.
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = isLight
    }
}

/** A cart line's thumbnail: the image that [imageUrl] gives for the product name. */
@Suppress("UNCHECKED_CAST")
fun ItemThumbnail(name: String, imageUrl: Function1<*, *>, size: Float, composer: Composer, changed: Int) = runComposable(composer) {
    // A size of 0 or less falls back to 56 dp, so 0f draws 56×56 and 40f draws 40×40; the model is
    // whatever imageUrl returns for the name.
    AsyncImage(
        model = (imageUrl as (String) -> Any?)(name),
        contentDescription = name,
        modifier = Modifier.size(if (size > 0f) size.dp else 56.dp)
    )
}

/**
 * The Material 3 opt-in covers TopAppBar in HomeScreen.
 */
@OptIn(ExperimentalMaterial3Api::class)
object AccountScreens {

    // The start: the splash route sends the user on (welcome or home) and refreshes a
    // stored session.
    @JvmStatic
    @Composable
    fun SplashScreen(navController: NavController) {
        val context = LocalContext.current
        // Navigation runs on the main thread, whatever thread the session store answers on. The
        // refresh runs in the activity's scope: the route leaves the splash, which ends its effect.
        LaunchedEffect(Unit) {
            withContext(Dispatchers.Main) {
                // navController must be a NavHostController, as rememberNavController gives, or
                // this cast throws; SplashRouteEffect gets the effect's own scope, which ends when
                // the splash leaves composition.
                SplashRouteEffect(context, navController as NavHostController).invoke(this)
                (context as LifecycleOwner).lifecycleScope.launch { sessionRefreshAction(context, navController) }
            }
        }
        // An empty full-screen box is the whole visible splash; all the work happens in the effect
        // above.
        Box(Modifier.fillMaxSize())
    }

    // The "home" route: the shell around MainScreenContent, with the ⋮ menu on top and the tabs
    // below. Its states live as long as the route.
    @JvmStatic
    @Composable
    fun HomeScreen(navController: NavController) {
        val context = LocalContext.current
        // This scope is cancelled when the home route leaves composition.
        val scope = rememberCoroutineScope()
        // Each state below is created once per entry into the route; coming back starts again from
        // empty lists, tab HOME, section ORDERS and a zero bonus balance.
        val addresses = remember { mutableStateListOf<String>() }
        // The cart map is also provided to everything inside the Scaffold content through
        // LocalCart.
        val cart = remember { mutableStateMapOf<String, Pair<Int, Int>>() }
        val cartFlags = remember { mutableStateListOf<Boolean?>() }
        val catalog = remember { mutableStateListOf<Product>() }
        val openOrder = remember { mutableStateOf<Order?>(null) }
        val payment = remember { mutableStateOf<PaymentMethod?>(null) }
        val tab = remember { mutableStateOf(OrderTab.HOME) }
        val cartOpen = remember { mutableStateOf(false) }
        val offersOpen = remember { mutableStateOf(false) }
        val authToken = remember { mutableStateOf<String?>(null) }
        // Starts at 0 and stays 0 when the balance lookup gives null.
        val bonusBalance = remember { mutableStateOf(0) }
        val searchQuery = remember { mutableStateOf("") }
        val catalogLink = remember { mutableStateOf<String?>(null) }
        val wishlist = remember { mutableStateMapOf<String, Boolean>() }
        val recent = remember { mutableStateOf<String?>(null) }
        val notification = remember { mutableStateOf<String?>(null) }
        val section = remember { mutableStateOf(MainTab.ORDERS) }
        val menuOpen = remember { mutableStateOf(false) }
        val orders = remember { mutableStateListOf<Order>() }
        val userKey = remember { mutableStateOf<String?>(null) }
        val lastUpdated = remember { mutableStateOf(0L) }
        // The signed-in user's theme, cart, orders and addresses: from the device, then the server.
        LaunchedEffect(Unit) {
            withContext(Dispatchers.Main) {
                // The phone is stored in userKey before syncUserData runs, so the sync sees the
                // key already set to whatever getPhone returned.
                userKey.value = SessionRepository.getPhone(context)
                syncUserData(context, cart, orders, addresses, userKey, lastUpdated)
            }
        }
        // The signed-in phone's loyalty card balance, which the checkout offers to spend:
        // pollDeliveryStatus asks the server to look the card up and gives its whole bonuses.
        LaunchedEffect(Unit) { bonusBalance.value = pollDeliveryStatus(context) ?: 0 }
        // A push that asked for the orders opens the profile tab on its orders section.
        LaunchedEffect(MainActivity.pendingScreen) { resetTabEffect(section, tab) }
        // The content lambda's padding is the space the top bar and bottom tabs take; it is handed
        // to the function MainScreenContent returns.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.app_name)) },
                    actions = {
                        // The cart: ResetStateAction's mode 12 opens the panel over the tabs.
                        androidx.compose.material3.IconButton(ResetStateAction(cartOpen, 12)::a) { NavScreenContent.ADD_TO_CART_ICON.invoke(currentComposer, 0) }
                        MenuBarLambda(
                            menuOpen,
                            { tab.value = OrderTab.PROFILE; section.value = MainTab.SETTINGS },
                            { tab.value = OrderTab.PROFILE; section.value = MainTab.SUPPORT }
                        ).c(this, currentComposer, 0)
                    }
                )
            },
            bottomBar = {
                NavigationBar { PhoneVerificationContent(tab, openOrder, cartOpen, offersOpen, catalogLink, section)(this) }
            }
        ) { padding -> androidx.compose.runtime.CompositionLocalProvider(LocalCart provides cart) {
            // A null notice shows nothing, any other shows a short toast. The arguments are
            // positional and several share a type, so their order must match MainScreenContent's
            // parameters exactly; context goes in twice, as itself and as its application context.
            MainScreenContent(
                { notice -> if (notice != null) Toast.makeText(context, notice, Toast.LENGTH_SHORT).show() },
                @Suppress("UNCHECKED_CAST") (addresses as SnapshotStateList<String?>), context, scope, cart, context.applicationContext, cartFlags, ProfileRepository(context),
                navController, openOrder, payment, tab, cartOpen, offersOpen, authToken, catalog, bonusBalance,
                searchQuery, catalogLink, wishlist, recent, notification, section
            )(padding)
        } }
    }

    // A product's details by its sku (or name), from the catalog's goods.
    @JvmStatic
    @Composable
    fun ProductDetails(sku: String) {
        // produceState restarts when sku changes. value stays null until the load ends, and a
        // failed fetch or no match also leaves null, so the screen draws nothing; the first
        // product in list order whose sku or name equals sku wins.
        val product = produceState<Product?>(null, sku) {
            value = runCatching { prefetchData() }.getOrNull()?.firstOrNull { it.sku == sku || it.name == sku }
        }.value ?: return
        Column(Modifier.padding(12.dp)) {
            Text(product.name, style = MaterialTheme.typography.titleMedium)
            // The price is shown as its bare number with a ruble sign, for example 1299 ₽.
            Text("${product.price} ₽")
            Text(product.description)
        }
    }

    // region signin
    // Sign in: welcome, the phone-only login form, the name + phone register form and the
    // code screen. The code is sent before the code screen opens; verifying saves the session.

    /** A phone field's raw value: its digits, a leading 7 or 8 of an 11-digit number dropped, at most ten. */
    @JvmStatic
    fun normalizePhoneDigits(input: String): String {
        // Non-digits are dropped first: "+7 (912) 345-67-89" becomes 79123456789.
        val digits = input.filter { it.isDigit() }
        // Eleven digits starting with 7 or 8 lose the first, so 79123456789 gives 9123456789; ten
        // digits stay as they are, twelve keep only the first ten, and empty input gives empty.
        return (if (digits.length == 11 && (digits[0] == '7' || digits[0] == '8')) digits.drop(1) else digits).take(10)
    }

    @JvmStatic
    @Composable
    fun WelcomeScreen(navController: NavController) {
        // spacedBy with CenterVertically puts 16 dp between children and centres the group in the
        // screen's height.
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium)
            // navController must be a NavHostController or the cast throws on tap; login goes
            // through LoginNavCallback mode 0, while register navigates straight to the register
            // route.
            Button(onClick = { LoginNavCallback(navController as NavHostController, 0).a() }, modifier = Modifier.fillMaxWidth()) { Text("Войти") }
            Button(onClick = { navController.navigate("register") }, modifier = Modifier.fillMaxWidth()) { Text("Зарегистрироваться") }
        }
    }

    /** CartSheetContent mode 1: the phone alone; "Войти" sends the code (submitPhone). */
    @JvmStatic
    @Composable
    fun LoginScreen(navController: NavController) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val phone = remember { mutableStateOf("") }
        val loading = remember { mutableStateOf(false) }
        // The form gets the Scaffold padding; phone and loading are remembered, so typed text
        // survives recomposition.
        Scaffold { padding ->
            CartSheetContent(scope, context, navController as NavHostController, phone, loading).invoke(padding)
        }
    }

    /** PaddedScreenContent branch 2: name and phone; the code is sent, then StateUpdateAction opens the code screen with the name. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun RegisterScreen(navController: NavController) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val name = remember { mutableStateOf("") }
        val phone = remember { mutableStateOf("") }
        val loading = remember { mutableStateOf(false) }
        // Remembered once, so the lambda is the same object on every recomposition and keeps the
        // scope, context and navController of the first composition.
        val onSubmit = remember {
            { digits: String, _: String ->
                if (!loading.value) {
                    // loading turns true before the launch, so a second tap while the request runs
                    // is ignored; the same flag goes to SubmitPhoneCoroutine.
                    loading.value = true
                    val openCode = StateUpdateAction(navController, phone as MutableState<Any?>, name as MutableState<Any?>, 1)
                    // The digits get a +7 prefix, so 9123456789 is sent as +79123456789; the
                    // lambda's second argument is not used.
                    scope.launch { SubmitPhoneCoroutine("+7$digits", context, navController, loading, openCode) }
                }
            }
        }
        // PaddedScreenContent gets the submit lambda, both field states and mode 2, and is then
        // invoked with the Scaffold padding.
        Scaffold { padding -> PaddedScreenContent(onSubmit, name, phone, 2).invoke(padding) }
    }

    /** PhoneVerificationContent kind 2 under the "Подтверждение номера" bar (ContentHostComposable mode 2). */
    @JvmStatic
    @Composable
    fun OtpScreen(navController: NavController, phone: String, name: String?) {
        val context = LocalContext.current
        val code = remember { mutableStateOf("") }
        val loading = remember { mutableStateOf(false) }
        // The top bar is ContentHostComposable in mode 2 on the current composer; a null name
        // reaches the form as an empty string.
        Scaffold(topBar = { ContentHostComposable(navController as NavHostController, 2).invoke(currentComposer, 0) }) { padding ->
            PhoneVerificationContent(code, loading, context, phone, name ?: "", navController).invoke(padding)
        }
    }
    // endregion signin

    // region home
    // Home: the home tab's tiles and banners, and the images they draw.
    /** The cards sheet's prices: sku to price, for the cards that sell goods. */
    @JvmStatic fun parseProductCards(array: org.json.JSONArray): Map<String, Int> =
        (0 until array.length()).map { array.getJSONObject(it) }
            .filter { it.optString("sku").isNotBlank() && it.has("price") }
            .associate { it.getString("sku") to it.getInt("price") }

    /** The home cards' loader under the name StartupLoadAction's loader calls. */
    suspend fun resumeSession(): Any? = fetchHomeCards()

    /**
     * Qualified on purpose: this member has the same parameters, so an unqualified call would
     * resolve to itself and recurse without end.
     */
    @JvmStatic suspend fun <T> syncCardsIfDue(ctx: android.content.Context, cards: MutableList<T>, ttlDays: Int, load: suspend () -> Any?) =
        app.ui.syncCardsIfDue(ctx, cards, ttlDays, load)

    /** The home body: banners and tiles; [onLink] gets a tile's catalog filter. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showHomeTiles(nav: NavHostController, onLink: Function1<*, *>, composer: Composer, changed: Int) = runComposable(composer) {
        // onLink is cast to a one-argument function over Any?, so HomeTiles may hand it a value of
        // any type.
        HomeTiles(nav, onLink as (Any?) -> Unit)
    }

    /**
     * Qualified for the same reason as syncCardsIfDue; changed and default pass through unchanged.
     */
    @JvmStatic
    fun HeroImage(url: String, modifier: androidx.compose.ui.Modifier, contentScale: androidx.compose.ui.layout.ContentScale,
                  shape: androidx.compose.ui.graphics.Shape?, contentDescription: String?, composer: Composer, changed: Int, default: Int) =
        app.ui.HeroImage(url, modifier, contentScale, shape, contentDescription, composer, changed, default)

    /** An image over a [placeholder] that shows while it loads. */
    @JvmStatic
    fun ScreenContent(url: String, modifier: androidx.compose.ui.Modifier, contentScale: androidx.compose.ui.layout.ContentScale,
                      placeholder: androidx.compose.ui.graphics.Brush, contentDescription: String?, composer: Composer, changed: Int, default: Int) =
        runComposable(composer) { PlaceholderImage(url, modifier, contentScale, placeholder, contentDescription) }

    /** A news picture of [height] that hands its url to [onClick] when tapped. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun NewsImage(url: String, onClick: Function1<*, *>, height: Float, composer: Composer, changed: Int) = runComposable(composer) {
        NewsImageContent(url, onClick as (Any?) -> Any?, height)
    }

    /** A banner slide's picture, see [BannerMediaContent]. */
    @JvmStatic
    fun BannerMedia(media: String, modifier: androidx.compose.ui.Modifier, durationMs: Long, fadeMs: Int, composer: Composer, changed: Int) =
        runComposable(composer) { BannerMediaContent(media, modifier, durationMs, fadeMs) }
    // endregion home

    // region catalog
    // The catalog: the products from the server, the stock flags and the catalog screen.
    /** When the stock list last changed (ms), kept in app_prefs as last_stocks_updated_at. */
    @JvmStatic var lastAddressId: Long = 0L

    /** The server's products (GET /api/gsheet); an empty list when it can't be had. */
    suspend fun prefetchData(): List<Product> = fetchProducts()

    /** A price from the sheet: a number, or text whose digits are taken ("1 299" gives 1299); else 0. */
    fun parsePrice(value: Any?): Int = when (value) {
        is Number -> value.toInt()
        is String -> value.filter { it.isDigit() }.toIntOrNull() ?: 0
        else -> 0
    }

    /**
     * Same result as parsePrice: the Double 1299.9 gives 1299, "1 299" gives 1299, "12.50" gives
     * 1250 since the dot is dropped, and "free", null or digits too large for Int give 0.
     */
    fun toInt(value: Any?): Int = parsePrice(value)

    /** The product with this name (the cart's key), or null. */
    @JvmStatic fun findByName(items: List<Product>, name: String): Product? = items.firstOrNull { it.name == name }

    /** Fetches the products again and merges their stock, prices and flags into [items]. */
    @JvmStatic suspend fun refreshStockFlags(context: android.content.Context?, items: MutableList<Product>?, unused: Any?): Any? =
        if (context == null || items == null) false else mergeStockList({ prefetchData() }, items, context)

    /** ScreenLambda's catalog: the cart callbacks, the tile's deep link (cleared by [onReset]) and a limit (0: none). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showCatalog(
        items: androidx.compose.runtime.snapshots.SnapshotStateList<Product>, qtyInCart: Function1<*, *>,
        onAdd: Function1<*, *>, onAddMore: Function1<*, *>, onRemove: Function1<*, *>, onQuantity: Function1<*, *>,
        deepLink: CatalogDeepLink?, onReset: Function0<*>, limit: Int, composer: Composer, changed: Int
    ) = runComposable(composer) {
        // The untyped callbacks are cast to product-taking functions, and a function of another
        // arity throws here; onReset is wrapped so its result is dropped.
        CatalogScreen(items, qtyInCart as (Product) -> Int, onAdd as (Product) -> Unit, onAddMore as (Product) -> Unit,
            onRemove as (Product) -> Unit, deepLink, { onReset() }, limit)
    }

    /** A product row of the catalog list (ItemRowContent). */
    @JvmStatic
    fun ProductRow(
        product: Product, count: Int, onAdd: () -> Unit, onAddMore: () -> Unit, onRemove: () -> Unit, unused: Any?,
        spacing: Float, onOpen: () -> Unit, composer: Composer, changed: Int
    ) = runComposable(composer) { ProductRowView(product, count, onAdd, onAddMore, onRemove, spacing, onOpen) }

    /** A title with a line under it, tapped as a whole (ActionLambda mode 0, ItemContentLambda). */
    @JvmStatic
    fun LabeledItem(title: String, subtitle: String, onClick: Function0<*>, composer: Composer, changed: Int) =
        runComposable(composer) { LabeledItemView(title, subtitle) { onClick() } }

    /** The same as a button (ActionLambda's other mode, ItemContentLambda). */
    @JvmStatic
    fun ActionButton(title: String, subtitle: String, onClick: Function0<*>, composer: Composer, changed: Int) =
        runComposable(composer) { ActionButtonView(title, subtitle) { onClick() } }

    /** A placeholder box painted with [brush] while an image loads. */
    @JvmStatic
    fun AnimatedGradientBox(modifier: Modifier, brush: androidx.compose.ui.graphics.Brush, composer: Composer, changed: Int) =
        runComposable(composer) { Box(modifier.background(brush)) }

    /** ComposableCallWrapper's three sections: a tappable list of lines, a text button, a count button. */
    @JvmStatic
    fun ItemListSection(items: List<*>, onClick: Function0<*>, composer: Composer, changed: Int) = runComposable(composer) {
        // The whole column is one tap target; each item is shown by its toString, so a null item
        // reads "null".
        Column(Modifier.clickable { onClick() }) { items.forEach { Text(it.toString()) } }
    }

    @JvmStatic
    fun TextActionSection(text: String, onClick: Function0<*>, composer: Composer, changed: Int) =
        runComposable(composer) { TextButton({ onClick() }) { Text(text) } }

    @JvmStatic
    fun CountActionSection(count: Int, onClick: Function0<*>, modifier: Modifier, composer: Composer, changed: Int) =
        runComposable(composer) { TextButton({ onClick() }, modifier) { Text(count.toString()) } }
    // endregion catalog

    // region cart
    // The cart and the checkout (ListScreen) under the names the Java lambdas call.
    /** Opens or closes a panel (or a dialog) whose flag [state] holds. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setPanelOpen(state: androidx.compose.runtime.MutableState<*>, open: Boolean) {
        (state as androidx.compose.runtime.MutableState<Boolean>).value = open
    }

    /**
     * Another name for setPanelOpen; the state must hold Booleans, because the write goes through
     * an unchecked cast.
     */
    @JvmStatic fun setDialogOpen(state: androidx.compose.runtime.MutableState<*>, open: Boolean) = setPanelOpen(state, open)

    /** The cart/checkout screen (AddressListLambda's restart call): [ListScreen]'s 16 arguments. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun CartContent(
        items: List<*>, bonusBalance: Int, onIncrement: Function1<*, *>, onRemove: Function1<*, *>, onClear: Function0<*>,
        payment: PaymentMethod?, onPayment: Function1<*, *>, address: String?, onAddress: Function0<*>, onClose: Function0<*>,
        onPlaced: Function3<*, *, *, *>, comment: String, onComment: Function1<*, *>, onNotice: Function1<*, *>,
        findProduct: Function1<*, *>, deliveryTime: java.time.LocalDateTime?, composer: Composer, changed: Int
    ) = runComposable(composer) {
        // A positional call in ListScreen's own order; the untyped callbacks are cast to their
        // concrete shapes, and the Function0 ones are wrapped so their results are dropped.
        ListScreen(
            items as List<CartItem>, bonusBalance, onIncrement as (String) -> Unit, onRemove as (String) -> Unit, { onClear() },
            payment, onPayment as (PaymentMethod?) -> Unit, address, { onAddress() }, { onClose() },
            onPlaced as (String, String, String) -> Unit, comment, onComment as (String) -> Unit,
            onNotice as (String?) -> Unit, findProduct as (String) -> Product?, deliveryTime
        )
    }

    /** A cart line's card (DialogContentInvoker's restart call). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ItemCard(item: CartLine, onDec: Function0<*>, onInc: Function0<*>, onDelete: Function1<*, *>, checked: Boolean, composer: Composer, changed: Int) =
        runComposable(composer) { app.ui.ItemCard(item, { onDec() }, { onInc() }, onDelete as (CartLine) -> Unit, checked) }

    /** A product's cart sheet (SectionContent): name and price, the count with −1 / +1, remove and close. */
    @JvmStatic
    fun CartScreen(
        product: Product, card: ProductCard?, count: Int, onDec: Function0<*>, onInc: Function0<*>, onRemove: Function0<*>,
        onClose: Function0<*>, composer: Composer, changed: Int
    ) = runComposable(composer) {
        Column {
            Text(product.name)
            Text("${product.price} ₽")
            // The − and + buttons only call onDec and onInc; the count shown comes from the
            // caller, so it changes only when the caller composes this again with a new count.
            androidx.compose.foundation.layout.Row {
                TextButton({ onDec() }) { Text("-") }
                Text("$count")
                TextButton({ onInc() }) { Text("+") }
                TextButton({ onRemove() }) { Text("Удалить") }
                TextButton({ onClose() }) { Text("Назад") }
            }
        }
    }

    /** The order history in its stored JSON form (ContextActionJob). */
    @JvmStatic fun toJson(value: List<*>): String = value.filterIsInstance<Order>().toJson()
    // endregion cart

    // region orders
    // The orders: the list with its live socket (OrdersScreen.kt, OrderSocket.kt).
    /** The profile tab's orders section; a tap hands the order to [onOpenOrder] (the shell's details dialog). */
    @JvmStatic
    @Composable
    fun OrdersScreen(onOpenOrder: (Order?) -> Unit) = OrdersList(onOpenOrder)

    /** MiscFunctions' restart form: the list with its own details dialog. */
    @JvmStatic
    fun OrdersScreen(changed: Int, composer: Composer) = runComposable(composer) { OrdersWithDetails() }

    /**
     * Forwards to openOrderSocket with the arguments in the same order.
     */
    @JvmStatic
    fun connectOrderSocket(
        socketState: androidx.compose.runtime.MutableState<Any?>, reconnectCount: androidx.compose.runtime.MutableState<Int>,
        statusState: androidx.compose.runtime.MutableState<Any?>, connectionState: androidx.compose.runtime.MutableState<Any?>,
        orders: SnapshotStateList<Order>, appContext: android.content.Context, token: String, scope: kotlinx.coroutines.CoroutineScope
    ) = openOrderSocket(socketState, reconnectCount, statusState, connectionState, orders, appContext, token, scope)

    /**
     * The states come in a different order from connectOrderSocket's (connection first, socket
     * third), so callers must follow each signature as written.
     */
    @JvmStatic
    fun scheduleReconnect(
        connectionState: androidx.compose.runtime.MutableState<Any?>, reconnectCount: androidx.compose.runtime.MutableState<Int>,
        socketState: androidx.compose.runtime.MutableState<okhttp3.WebSocket?>, statusState: androidx.compose.runtime.MutableState<Any?>,
        orders: SnapshotStateList<Order>, appContext: android.content.Context, token: String, scope: kotlinx.coroutines.CoroutineScope
    ) = scheduleOrderReconnect(connectionState, reconnectCount, socketState, statusState, orders, appContext, token, scope)

    /** ContinuationState's call: the stock check of [items] against the server (refreshStockFlags). */
    @JvmStatic suspend fun checkStocksAndNotify(context: android.content.Context?, items: MutableList<Product>?): Any? =
        refreshStockFlags(context, items, null)

    /** Read as a plain flag by the one-shot tab and form effects. */
    @JvmField var enabled: Boolean = false
    // endregion orders

    // region profile
    // The profile section and the address book, in the forms the Java callers use.
    @JvmField var initTrigger: Boolean = false

    @JvmStatic
    fun AccountScreen(changed: Int, composer: Composer) = runComposable(composer) {
        // A fresh empty list remembered for this composition, plus two no-op callbacks, so nothing
        // outside learns of AccountSection's changes.
        AccountSection(remember { mutableStateListOf() }, {}, {})
    }

    /**
     * Shows exactly what AccountScreen shows.
     */
    @JvmStatic
    fun ProfileScreen(changed: Int, composer: Composer) = AccountScreen(changed, composer)

    @JvmStatic
    fun editProfileFields(title: String, composer: Composer, changed: Int) = runComposable(composer) { ProfileFieldsTitle(title) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun AddressEditor(
        items: List<*>, onAdd: Function1<*, *>, onUpdate: Function2<*, *, *>, onMakeDefault: Function1<*, *>,
        onDelete: Function1<*, *>, onDismiss: Function0<*>, composer: Composer, changed: Int,
    ) = runComposable(composer) {
        // Casts to List<String> are unchecked, so a list holding other types fails only when an
        // element is read as a String.
        AddressBook(items as List<String>, onAdd as (String) -> Unit, onUpdate as (Int, String) -> Unit,
            onMakeDefault as (Int) -> Unit, onDelete as (Int) -> Unit, onDismiss as () -> Unit)
    }
    // endregion profile

    // region extras
    /** Read as a plain flag by many callers; set once the cache has been looked at. */
    @JvmField var cacheInitialized: Boolean = false

    /** The app's one HTTP client (also read as [lazyPromos]). */
    @JvmField val httpClient: Lazy<okhttp3.OkHttpClient> = lazy { okhttp3.OkHttpClient() }
    /**
     * The same Lazy object as httpClient, so both names give one client, built on the first read
     * of value.
     */
    @JvmField val lazyPromos: Lazy<okhttp3.OkHttpClient> = httpClient

    @JvmStatic fun unboxInt(state: androidx.compose.runtime.MutableState<*>): Int = intValueOf(state)

    /** Memory and disk cache key of an image: the url under the place that shows it. */
    @JvmStatic fun buildCacheKey(url: String, tag: String): String = "$tag|$url"

    // The cache figures of the settings screen (sizes in MB, Coil's image disk cache).
    data class CacheState(val totalMb: Double, val productsMb: Double, val imagesCount: Int, val lastUpdated: Long)

    /**
     * A null directory gives an empty sequence; walkTopDown goes into subdirectories, and only
     * regular files are kept.
     */
    private fun cacheFiles(dir: java.io.File?) = dir?.walkTopDown()?.filter { it.isFile }.orEmpty()
    /**
     * Makes sure the cache directory exists before setting the flag; mkdirs changes nothing when
     * it already exists.
     */
    fun cacheInitialized(context: android.content.Context) { context.cacheDir.mkdirs(); cacheInitialized = true }
    /**
     * Counts every file under the cache directory, image_cache included.
     */
    fun cacheSizeBytes(context: android.content.Context): Long = cacheFiles(context.cacheDir).sumOf { it.length() }
    /**
     * A count of files, not bytes, under cache/image_cache.
     */
    fun imagesCount(context: android.content.Context): Int = cacheFiles(java.io.File(context.cacheDir, "image_cache")).count()
    /**
     * The whole cache minus the image_cache part: 50 MB in all with 30 MB of images gives 20 MB.
     */
    fun productsCacheBytes(context: android.content.Context): Long =
        cacheSizeBytes(context) - cacheFiles(java.io.File(context.cacheDir, "image_cache")).sumOf { it.length() }

    // The figures last computed, and when: they live as long as the process.
    internal val cacheFetchedAt = androidx.compose.runtime.mutableStateOf(0L)
    /**
     * These are snapshot states, so composables that read them recompose when they change.
     */
    internal val cacheRefreshing = androidx.compose.runtime.mutableStateOf(false)
    internal val cacheState = androidx.compose.runtime.mutableStateOf<CacheState?>(null)
    /**
     * A plain field rather than state, starting at 0, so the first refreshIfStale call in a
     * process always runs.
     */
    private var cacheRefreshedAt = 0L

    /** Runs [fetchBlock] when its last run in this process is older than [hours]. */
    @JvmStatic suspend fun refreshIfStale(context: android.content.Context, hours: Int, fetchBlock: LoadState) {
        val now = System.currentTimeMillis()
        // Hours become milliseconds, so 6 gives 21,600,000; a gap shorter than that returns
        // without loading.
        if (now - cacheRefreshedAt < hours * 3_600_000L) return
        fetchBlock.load()
        // The time is stored only after load returns, so a load that throws leaves the old time
        // and the next call tries again; now is taken before the load, so its duration doesn't
        // push the next run later.
        cacheRefreshedAt = now
    }

    // The loyalty card and door code, settings, support (bodies in ExtrasScreens.kt).
    @JvmStatic @Composable fun LoyaltyScreen() = LoyaltyScreenContent()
    @JvmStatic fun LoyaltyScreen(changed: Int, composer: Composer) = runComposable(composer) { LoyaltyScreenContent() }
    @JvmStatic @Composable fun SettingsScreen() = SettingsScreenContent()
    @JvmStatic fun SettingsScreen(changed: Int, composer: Composer) = runComposable(composer) { SettingsScreenContent() }
    /**
     * Forwards all four arguments unchanged to SupportScreenContent.
     */
    @JvmStatic @Composable
    fun SupportScreen(title: String, subtitle: String, openSettings: () -> Unit, openSupport: () -> Unit) =
        SupportScreenContent(title, subtitle, openSettings, openSupport)
    // endregion extras
}
