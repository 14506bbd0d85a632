/*
 * Composable slot lambdas for the phone-verification screens, built once as object fields, so
 * every recomposition reuses the same instances.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** PhoneVerificationContent's slots: the bottom bar's icons and labels, and the code screens' texts. */
object ScreenSlots {
    /**
     * currentComposer is read when the slot runs, so each NavScreenContent entry draws into the
     * caller's composition, with 0 for its changed flags.
     */
    private fun slot(content: NavScreenContent): @Composable () -> Unit = { content.invoke(currentComposer, 0) }

    val homeIcon = slot(NavScreenContent.HOME_ICON)
    val homeLabel = slot(NavScreenContent.HOME_LABEL)
    val catalogIcon = slot(NavScreenContent.CATALOG_ICON)
    val catalogLabel = slot(NavScreenContent.CATALOG_LABEL)
    val profileIcon = slot(NavScreenContent.PROFILE_ICON)
    val profileLabel = slot(NavScreenContent.PROFILE_LABEL)
    val codeFieldLabel = slot(NavScreenContent.SMS_CODE_LABEL)
    /**
     * The only slot that is a literal text and not a NavScreenContent entry.
     */
    val getCodeLabel: @Composable RowScope.() -> Unit = { Text("Получить код") }
    /**
     * Draws the empty entry, so the secondary action shows no label.
     */
    val secondaryActionLabel: @Composable RowScope.() -> Unit = { NavScreenContent.EMPTY_CONTENT.invoke(currentComposer, 0) }
}
