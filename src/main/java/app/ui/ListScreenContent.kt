/*
 * Fills the cart's lazy column with a fixed sequence of sections, each a single item except the
 * one row per cart line. Optional rows depend on hasBanner, the current bannerState value and
 * whether fulfillmentType is delivery. The many constructor values are handed to the section
 * content objects, each getting only the states and callbacks it uses.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.state.ItemKeyLambda
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDateTime

class ListScreenContent(
    private val items: List<CartLine>,
    private val hasBanner: Boolean,
    private val fulfillmentType: String,
    private val onPrimaryAction: () -> Unit,
    private val onItemTap: (CartLine) -> Unit,
    private val onItemLongPress: (CartLine) -> Unit,
    private val onItemSwipe: (CartLine) -> Unit,
    private val onItemDismiss: (String) -> Boolean,
    private val selectedIndex: Int,
    private val bannerState: MutableState<Int>,
    private val listState: MutableState<Long>,
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val cartState: MutableState<Boolean>,
    private val userState: MutableState<Int>,
    private val onRefresh: () -> Unit,
    private val onOpenDetail: (Any?) -> Unit,
    private val navController: PaymentMethod?,
    private val onCheckout: (Any?) -> Unit,
    private val title: String?,
    private val onConfirm: () -> Unit,
    private val searchState: MutableState<String>,
    private val route: String,
    private val timestamp: LocalDateTime?,
    private val filterState: MutableState<String>,
    private val sortState: MutableState<Boolean>,
    private val selectionState: MutableState<String>,
    private val themeState: androidx.compose.runtime.State<Boolean>,
    private val loadingState: MutableState<Boolean>,
    private val onPageLoaded: (Any?, Any?, Any?) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(LazyColumn: LazyListScope) {

        // One-element lists make each section exactly one lazy item; the list is also passed to
        // the key and content objects.
        val primaryRow = listOf(Unit)
        LazyColumn.items(primaryRow.size, ItemKeyLambda(11, primaryRow), itemContent = composableLambdaInstance(-632812321, true, CartSectionComposable(primaryRow, onPrimaryAction, 1)))
        // One item per cart line, which is the only section whose size follows the data.
        LazyColumn.items(items.size, ItemKeyLambda(16, items), itemContent = composableLambdaInstance(-632812321, true, CartItemComposable(items, onItemTap, onItemLongPress, onItemSwipe, onItemDismiss)))
        val totalRow = listOf(Unit)
        // Each section passes a different first argument to ItemKeyLambda: 11, 16, 3 to 10 and 12
        // to 15.
        LazyColumn.items(totalRow.size, ItemKeyLambda(3, totalRow), itemContent = composableLambdaInstance(-632812321, true, CartTotalItem(selectedIndex, totalRow)))
        if (hasBanner) {
            val bonusRow = listOf(Unit)
            LazyColumn.items(bonusRow.size, ItemKeyLambda(4, bonusRow), itemContent = composableLambdaInstance(-632812321, true, BonusItemContent(bonusRow, bannerState, selectedIndex, listState, coroutineScope, context, cartState, userState)))
        }
        // The bonus summary appears only with the banner and a bannerState value above zero, read
        // as the list is built. With 3 cart lines, banner shown and value 2, the column has 15
        // items; without the banner it has 13.
        if (hasBanner && AccountScreens.unboxInt(bannerState) > 0) {
            val bonusSummaryRow = listOf(Unit)
            LazyColumn.items(bonusSummaryRow.size, ItemKeyLambda(5, bonusSummaryRow), itemContent = composableLambdaInstance(-632812321, true, BonusSummaryContent(bonusSummaryRow, selectedIndex, bannerState)))
        }
        val summaryRow = listOf(Unit)
        LazyColumn.items(summaryRow.size, ItemKeyLambda(6, summaryRow), itemContent = composableLambdaInstance(-632812321, true, CheckoutSummary(summaryRow, fulfillmentType, selectedIndex, hasBanner, bannerState)))
        val refreshRow = listOf(Unit)
        LazyColumn.items(refreshRow.size, ItemKeyLambda(7, refreshRow), itemContent = composableLambdaInstance(-632812321, true, CartSectionComposable(refreshRow, onRefresh, 0)))
        val detailRow = listOf(Unit)
        LazyColumn.items(detailRow.size, ItemKeyLambda(8, detailRow), itemContent = composableLambdaInstance(-632812321, true, CheckoutSectionLambda(detailRow, onOpenDetail, navController, 0)))
        val checkoutRow = listOf(Unit)
        LazyColumn.items(checkoutRow.size, ItemKeyLambda(9, checkoutRow), itemContent = composableLambdaInstance(-632812321, true, CheckoutSectionLambda(checkoutRow, onCheckout, fulfillmentType, 1)))
        // The match is exact, so any other fulfillmentType, including a different case of
        // delivery, gets the pickup row instead.
        if (fulfillmentType == "delivery") {
            val deliveryRow = listOf(Unit)
            LazyColumn.items(deliveryRow.size, ItemKeyLambda(10, deliveryRow), itemContent = composableLambdaInstance(-632812321, true, CheckoutSectionLambda(deliveryRow, title, onConfirm, 2)))
        } else {
            val pickupRow = listOf(Unit)
            LazyColumn.items(pickupRow.size, ItemKeyLambda(12, pickupRow), itemContent = composableLambdaInstance(-632812321, true, PickupOptionsSection(1, pickupRow)))
        }
        val deliveryInfoRow = listOf(Unit)
        LazyColumn.items(deliveryInfoRow.size, ItemKeyLambda(13, deliveryInfoRow), itemContent = composableLambdaInstance(-632812321, true, DeliveryInfoContent(deliveryInfoRow, searchState, route, timestamp, 0)))
        val filterRow = listOf(Unit)
        LazyColumn.items(filterRow.size, ItemKeyLambda(14, filterRow), itemContent = composableLambdaInstance(-632812321, true, DeliveryInfoContent(filterRow, filterState, sortState, selectionState, 1)))
        val commentRow = listOf(Unit)
        // A null title is passed here as an empty string, while the delivery row receives it as it
        // is.
        LazyColumn.items(commentRow.size, ItemKeyLambda(15, commentRow), itemContent = composableLambdaInstance(-632812321, true, OrderCommentContent(commentRow, themeState, title ?: "", timestamp, loadingState, filterState, onPageLoaded, navController, bannerState)))
    }
}
