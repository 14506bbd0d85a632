/*
 * Fills a lazy list with three items in a fixed order: a pager indicator, a cart summary, and
 * either a description or an empty item. Constructor values go straight into those composables,
 * often under parameter names that differ from the field names.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState

internal class CartLazyListContent(
    private val pagerState: Float,
    private val totalPages: Int,
    private val currentPage: Int,
    private val totalItemsCount: Int,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val message: String,
    private val cartText: String,
    private val timeDelayMillis: List<Any>,
    private val activeColor: PagerState,
    private val isExpanded: Boolean,
    private val isActionInProgress: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(arg1: LazyListScope) {
        arg1.item {
            // The pager progress float goes in as progress, and the PagerState goes in as
            // borderOnColor.
            PagerIndicatorItem(
                progress = pagerState,
                borderOnColor = activeColor,
                pageCount = totalPages,
                halfStrokeWidth = timeDelayMillis
            )
        }

        arg1.item {
            CartSummaryItem(
                selectedPage = currentPage,
                isSelected = isExpanded,
                onEvent = onClick,
                cartText = cartText,
                quantity = totalItemsCount,
                onValueChange = onLongClick,
                onIconClick = onDismiss,
                optionLabels = isActionInProgress
            )
        }

        // An empty item is still added when the message is blank, so the list always holds three
        // items.
        if (message.isNotBlank()) {
            arg1.item {
                CartDescriptionItem(
                    message = message
                )
            }
        } else {
            arg1.item { }
        }
    }
}
