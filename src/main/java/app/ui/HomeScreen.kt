/*
 * Builds the home tab and the image helpers its banners and tiles use. On entry HomeTiles starts
 * two loads: the tiles by id into a local map, and the cards into the process-wide homeCards list.
 * The banners are the cards' non-blank image1 values, and a coroutine moves them on through an
 * index that the pager follows. fetchHomeCards reads the cards sheet over HTTP, and syncCardsIfDue
 * replaces a list only with a non-empty fresh load once its time to live has run out. Every image
 * goes through HeroImage, which caches it under a key built from the url and "hero".
 */
package app.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import coil.imageLoader
import coil.request.ImageRequest
import com.example.petstoreapp2.api.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import layouts.runComposable
import org.json.JSONArray
import java.util.concurrent.TimeUnit

// Home: the banner carousel over the home tiles. A tile opens the catalog with its filter
// or its promo page ("promo_detail/{number}").

/** How long a banner stays before the carousel moves on. */
internal const val BANNER_DELAY_MS = 4000L

/** The cards of the cards sheet, kept for the process and refreshed when stale. */
internal val homeCards = mutableStateListOf<MainTile>()

/** The home tab. A tile with a catalog filter stores it in [homeState] and selects the catalog. */
@Composable
fun HomeScreen(
    session: NavController,
    homeState: MutableState<String?>,
    selectedTab: MutableState<OrderTab>,
    showLoyaltyPrompt: MutableState<Boolean>,
    showOffers: MutableState<Boolean>,
) {
    // The cast is a precondition: a NavController that is not a NavHostController throws here.
    PaymentSheetLambda(session as NavHostController, homeState, selectedTab, showLoyaltyPrompt, showOffers)
        .invoke(currentComposer, 0)
}

/** The home body: banners from the cards sheet, then the four home tiles. */
@Composable
internal fun HomeTiles(nav: NavHostController, onLink: (Any?) -> Unit) {
    val context = LocalContext.current
    val tiles = remember { mutableStateOf<Map<Int, MainTile>>(emptyMap()) }
    val tilesLoaded = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { loadItemsByIdAction(tiles, tilesLoaded) }
    // Fills the shared homeCards list, so loaded cards outlive this composable and are there again
    // on return.
    LaunchedEffect(Unit) { startupLoadAction(context, homeCards) }
    // Hands L.d_2.f a ScheduleNotificationsCoroutine built from the tile states, the image loader
    // and the context, along with tilesLoaded's current value.
    L.d_2.f(currentComposer, ScheduleNotificationsCoroutine(tilesLoaded, tiles, context.imageLoader, context, null), tilesLoaded.value)
    // Recomputed on each recomposition from homeCards; cards with a blank image1 are dropped so
    // that no pager page is empty.
    val banners = homeCards.map { it.image1 }.filter { it.isNotBlank() }
    Column(Modifier.fillMaxSize()) {
        if (banners.isNotEmpty()) {
            // The page count lambda reads banners.size, so the pager follows the list as it grows
            // or shrinks.
            val pagerState = rememberPagerState { banners.size }
            val index = remember { mutableStateOf(0) }
            // Restarts when the banner list changes; the coroutine advances index every
            // BANNER_DELAY_MS.
            LaunchedEffect(banners) { RotateIndexCoroutine(BANNER_DELAY_MS, banners, index) }
            // index only grows, and the modulo keeps the page in range: index 7 with 3 banners
            // scrolls to page 1, even after the list has shrunk.
            LaunchedEffect(index.value) { pagerState.animateScrollToPage(index.value % banners.size) }
            PagerIndicatorItem(180f, pagerState, banners.size, banners).c(null, currentComposer, 0)
        }
        // weight(1f) gives the tile panel all the height left under the carousel.
        Box(Modifier.weight(1f)) { CategoryPanelContent(tilesLoaded.value, 140f, nav, onLink, tiles) }
    }
}

/** The cards sheet as home tiles; an unreadable answer throws, so the cached cards stay. */
internal suspend fun fetchHomeCards(): List<MainTile> = withContext(Dispatchers.IO) {
    // trimEnd drops any trailing slashes, so joining with "/api/gsheet" never produces "//".
    val url = Api.BASE_URL.trimEnd('/') + "/api/gsheet?sheet=cards"
    val request = okhttp3.Request.Builder().url(url).build()
    // execute blocks, which is why the whole body runs on Dispatchers.IO; use closes the response
    // on every path. A null body parses as "[]" and gives an empty list.
    AccountScreens.lazyPromos.value.newCall(request).execute().use { response ->
        val array = JSONArray(response.body?.string() ?: "[]")
        (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            // Returns null for a missing or blank field, so optional fields come out as null
            // rather than "".
            fun text(name: String) = o.optString(name).takeIf { it.isNotBlank() }
            // A missing or non-integer "number" throws and fails the whole fetch; the other text
            // fields fall back to "" through optString.
            MainTile(o.getInt("number"), o.optString("name"), o.optString("image1"), text("image2"),
                text("filter1"), text("filter2"), text("filter3"), o.optString("descr"))
        }.sortedWith(SortOrderComparator(7))
    }
}

/** Loads [cards] again when it is empty or its last load is older than [ttlDays]. */
suspend fun <T> syncCardsIfDue(ctx: android.content.Context, cards: MutableList<T>, ttlDays: Int, load: suspend () -> Any?) {
    // One "synced_at" stamp in this file is shared by every caller, whichever list it syncs.
    val prefs = ctx.getSharedPreferences("cards_sync", android.content.Context.MODE_PRIVATE)
    val now = System.currentTimeMillis()
    // Returns early only when the list has entries and the stamp is recent. With ttlDays = 1, a
    // sync 10 hours ago returns, while one 30 hours ago reloads. An empty list always reloads, and
    // a missing stamp reads as 0, which is always old enough.
    if (cards.isNotEmpty() && now - prefs.getLong("synced_at", 0L) < TimeUnit.DAYS.toMillis(ttlDays.toLong())) return
    @Suppress("UNCHECKED_CAST")
    val fresh = (try { load() } catch (e: Exception) { null }) as? List<T>
    // A failed or empty load keeps the old cards and leaves the stamp alone, so the next call
    // tries again.
    if (fresh.isNullOrEmpty()) return
    cards.clear()
    cards.addAll(fresh)
    // The stamp is written only after the list has been replaced; apply saves it in the
    // background.
    prefs.edit().putLong("synced_at", now).apply()
}

/** An image by URL, cached under the "hero" key that the prefetch uses. */
@Composable
fun HeroImage(url: String, modifier: Modifier, contentScale: ContentScale, shape: Shape?, contentDescription: String?) {
    val context = LocalContext.current
    // Building the key from the url and "hero" makes this view and the prefetch read the same
    // memory and disk cache entry.
    val key = AccountScreens.buildCacheKey(url, "hero")
    // Keyed on url only, so the request is rebuilt when the url changes and not when the context
    // changes.
    val request = remember(url) {
        ImageRequest.Builder(context).data(url).memoryCacheKey(key).diskCacheKey(key)
            .listener(BannerImageListener(url, 0)).build()
    }
    // The shape clips the image before testTag, and the tag is the url itself.
    AsyncImage(request, contentDescription, (if (shape != null) modifier.clip(shape) else modifier).testTag(url),
        contentScale = contentScale)
}

fun HeroImage(url: String, modifier: Modifier, contentScale: ContentScale, shape: Shape?, contentDescription: String?,
              composer: androidx.compose.runtime.Composer, changed: Int, default: Int) = runComposable(composer) {
    HeroImage(url, modifier, contentScale, shape, contentDescription)
}

/** A banner page's image: the same as [HeroImage]. */
fun UrlImage(url: String, modifier: Modifier, contentScale: ContentScale, shape: Shape?, contentDescription: String?,
             composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
    HeroImage(url, modifier, contentScale, shape, contentDescription, composer, changed, default)

/** A slide's picture, zooming in slowly over [durationMs] after fading in over [fadeMs]. */
@Composable
internal fun BannerMediaContent(media: String, modifier: Modifier, durationMs: Long, fadeMs: Int) {
    // Keyed on media, so a new picture starts hidden again and replays both animations.
    var shown by remember(media) { mutableStateOf(false) }
    // Flips to true after the first composition, so both animations run from their start values to
    // their targets.
    LaunchedEffect(media) { shown = true }
    val alpha by animateFloatAsState(if (shown) 1f else 0f, tween(fadeMs), label = "fade")
    // Zooms from 1 to 1.08 over durationMs, converted with toInt; 6000L runs for 6000 ms.
    val scale by animateFloatAsState(if (shown) 1.08f else 1f, tween(durationMs.toInt()), label = "zoom")
    // Scaling happens in graphicsLayer, so the zoom never changes the layout size.
    HeroImage(media, modifier.graphicsLayer { this.alpha = alpha; scaleX = scale; scaleY = scale }, ContentScale.Crop, null, null)
}

/** An image over a [placeholder] that shows while it loads. */
@Composable
internal fun PlaceholderImage(url: String, modifier: Modifier, contentScale: ContentScale,
                              placeholder: androidx.compose.ui.graphics.Brush, contentDescription: String?) {
    // The gradient is drawn first and the image over it, so the placeholder shows until the image
    // covers it.
    Box(modifier) {
        AccountScreens.AnimatedGradientBox(Modifier.fillMaxSize(), placeholder, currentComposer, 0)
        HeroImage(url, Modifier.fillMaxSize(), contentScale, null, contentDescription)
    }
}

/** A news picture: full width, [height] high, rounded; a tap hands its url to [onClick]. */
@Composable
internal fun NewsImageContent(url: String, onClick: (Any?) -> Any?, height: Float) {
    HeroImage(url, Modifier.fillMaxWidth().height(height.dp).clickable { onClick(url) }, ContentScale.Crop,
        RoundedCornerShape(12.dp), null)
}

/** The promo page of a home tile: its title, text and a note. */
data class ItemDetails(val title: String, val description: String, val note: String)

/** The promo page of tile [number], or null when no tile has that number. */
suspend fun loadItemDetails(number: Int): ItemDetails? {
    /**
     * findItem fills a fresh state; if no tile matches, it stays null and so does the result.
     */
    val tile = mutableStateOf<MainTile?>(null)
    findItem(number, tile)
    /**
     * The note joins the filters that are present with " · ": filter1 "cats" and filter3 "food"
     * give "cats · food", and no filters give "", which DetailsScreen hides.
     */
    return tile.value?.let { ItemDetails(it.name, it.descr, listOfNotNull(it.filter1, it.filter2, it.filter3).joinToString(" · ")) }
}

/**
 * The promo page: a row with a back arrow and the title, then the text, and the note only when it
 * is not blank.
 */
@Composable
fun DetailsScreen(title: String, description: String, note: String, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onBack) { Icon(Icons.Filled.ArrowBack, "Назад") }
            Text(title, style = MaterialTheme.typography.titleLarge)
        }
        Text(description, Modifier.padding(16.dp), style = MaterialTheme.typography.bodyLarge)
        if (note.isNotBlank()) Text(note, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodySmall)
    }
}

/** A tile's face: its picture with the title on a dark strip. */
@Composable
internal fun ChipContent(kind: Int, item: CategoryItem) {
    Box(Modifier.fillMaxSize()) {
        val image = item.remote?.image1
        // The picture is drawn only for kind 1 with a non-blank image1; otherwise only the title
        // strip shows.
        if (kind == 1 && !image.isNullOrBlank()) HeroImage(image, Modifier.fillMaxSize(), ContentScale.Crop, null, null)
        Text(item.title, Modifier.align(Alignment.BottomStart).fillMaxWidth().background(Color.Black.copy(alpha = 0.45f))
            .padding(10.dp), color = Color.White)
    }
}

/** A tile by id that opens its promo page. */
@Composable
fun ChipItemKeyedRenderer(id: Int, padding: Dp, navController: NavHostController, getItem: (Int) -> MainTile?) {
    val tile = getItem(id)
    // Tapping is enabled only when getItem found a tile; it opens "promo_detail/" followed by the
    // id.
    Surface(Modifier.fillMaxWidth().padding(padding).clickable(tile != null) { navController.navigate("promo_detail/$id") },
        RoundedCornerShape(16.dp), tonalElevation = 1.dp) {
        // The tile is wrapped as a CategoryItem with kind 1, so its picture shows.
        if (tile != null) ChipContent(1, CategoryItem(id, tile.name, tile, null, true))
    }
}

/** A goods summary: title, price and the quantity in the cart with its buttons. */
@Composable
fun CartSummaryItem(selectedPage: Int, isSelected: Boolean, onEvent: () -> Unit, cartText: String, quantity: Int,
                    onValueChange: () -> Unit, onIconClick: () -> Unit, optionLabels: Boolean) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(cartText, style = MaterialTheme.typography.titleLarge)
        // selectedPage is the number printed as the price.
        Text("$selectedPage ₽", style = MaterialTheme.typography.titleMedium)
        // A positive quantity shows the −/+ stepper; zero or less shows the add button.
        if (quantity > 0) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Minus is blocked only by optionLabels, while plus and add also need isSelected.
                IconButton(onValueChange, enabled = !optionLabels) { Text("−") }
                Text("$quantity")
                IconButton(onIconClick, enabled = isSelected && !optionLabels) { Text("+") }
            }
        } else {
            Button(onEvent, enabled = isSelected && !optionLabels) { Text("В корзину") }
        }
    }
}

@Composable
fun CartDescriptionItem(message: String) {
    Text(message, Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium)
}
