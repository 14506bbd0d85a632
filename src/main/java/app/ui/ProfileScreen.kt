/*
 * Renders the profile tab as a scrollable tab row above one section composable, chosen from a
 * remembered selected state. The tab row and the Support screen write into that state, and each
 * new section from the shell resets it. The file-level returnSection carries a section across the
 * trip to the address book, so the tab reopens on that section instead of the shell's value.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The profile tab's sections, in the order of its tab row. */
private val profileSections = listOf(
    MainTab.PROFILE to "Мои данные",
    MainTab.ORDERS to "Заказы",
    MainTab.LOYALTY to "Бонусы",
    MainTab.SETTINGS to "Настройки",
    MainTab.SUPPORT to "Поддержка",
)

/** The section to show again once the shell's address book, opened from it, closes. */
private var returnSection: MainTab? = null

/**
 * The profile tab: a tab row of its sections and the chosen one below. [section] is the shell's
 * choice (its menu, a push that opens the orders); the tabs here change it until the shell chooses
 * again. [dataSource] is the user's address list, [onOffers] opens the shell's address book over
 * it, [onLogout] is the shell's reset after a log out. An order opens through [onOpenOrder] (the
 * shell's details dialog, which repeats it); [cartFlags] and [onRepeat] have no section here that
 * uses them.
 */
@Composable
fun ProfileScreen(
    cartFlags: SnapshotStateList<Boolean?>,
    onRepeat: (Map<String, Pair<Int, Int>>) -> Unit,
    onOpenOrder: (Order?) -> Unit,
    dataSource: SnapshotStateList<String?>,
    onOffers: () -> Unit,
    onLogout: () -> Unit,
    section: MainTab,
    modifier: Modifier?,
) {
    // One chosen section while the tab stays composed, since the tab row remembers its actions on
    // it; each section that the shell chooses is set into it.
    val selected = remember { mutableStateOf(section) }
    // remember keyed on section runs its block once for each new section value, as a side effect
    // during composition. A set returnSection wins and is then cleared, so it applies only once.
    remember(section) { selected.value = returnSection ?: section; returnSection = null }
    // A section missing from profileSections falls back to the first tab rather than index -1.
    val index = profileSections.indexOfFirst { it.first == selected.value }.coerceAtLeast(0)
    Column(modifier ?: Modifier.fillMaxSize()) {
        // The tab row content (AddressListContent): a tab a section, choosing it through ClearAuthAction 1.
        ScrollableTabRow(selectedTabIndex = index, edgePadding = 0.dp) { AddressListContent(profileSections, index, selected)(currentComposer, 0) }
        @Suppress("UNCHECKED_CAST")
        when (selected.value) {
            // returnSection is set before onOffers, so the next run of the remember block above
            // restores PROFILE.
            MainTab.PROFILE -> AccountSection(dataSource as SnapshotStateList<String>, onLogout) { returnSection = MainTab.PROFILE; onOffers() }
            // Each branch is its own composable call, so switching sections disposes the previous
            // section along with its state.
            MainTab.ORDERS -> AccountScreens.OrdersScreen(onOpenOrder)
            MainTab.LOYALTY -> AccountScreens.LoyaltyScreen()
            MainTab.SETTINGS -> AccountScreens.SettingsScreen()
            // Its Settings and Support buttons choose the section here, on the profile tab.
            MainTab.SUPPORT -> SettingsScreenComposable("Поддержка", "Контакты магазина", remember { mutableStateOf(OrderTab.PROFILE) }, selected)(currentComposer, 0)
        }
    }
}
