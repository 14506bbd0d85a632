/*
 * Renders one navigation destination, chosen by the integer fixed at construction, using the back
 * stack entry for arguments. The detail and code-entry branches read their inputs from the entry's
 * arguments bundle and render nothing when a required argument is absent. The detail branch loads
 * item data asynchronously, keyed on the number argument, and shows empty text until the load
 * completes. All other branches hand the NavController to a screen in AccountScreens.
 */
package app.ui

import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.ui.AccountScreens.SplashScreen

/**
 * Content of the navigation routes; [kind] selects which screen is shown.
 */
internal class NavRouteContent(
    private val viewModel: NavController,
    private val kind: Int,
) {
    /** Renders the screen selected by [kind] */
    @Composable
    operator fun invoke(av: AnimatedVisibilityScope, be: NavBackStackEntry) {
        // 0 details, 1 splash, 2 welcome, 3 login, 4 register, 5 the code screen; any other value
        // shows home.
        when (kind) {
            0 -> {
                val la = be.arguments
                // With no arguments bundle this branch composes nothing at all.
                if (la != null) {
                    // Bundle.getInt yields 0 when the key is missing, so a missing number still
                    // triggers a load for 0.
                    val number = la.getInt("number")
                    // The remembered state keeps the last loaded item across recompositions; when
                    // number changes the effect restarts, and the previous item stays on screen
                    // until the new load finishes.
                    val details = remember { mutableStateOf<ItemDetails?>(null) }
                    LaunchedEffect(number) {
                        details.value = loadItemDetails(number)
                    }
                    // While details is still null, all three fields fall back to empty strings.
                    val title = details.value?.title ?: ""
                    val description = details.value?.description ?: ""
                    val note = details.value?.note ?: ""
                    // The back action pops this destination off the stack.
                    DetailsScreen(title, description, note) { viewModel.popBackStack() }
                }
            }
            1 -> SplashScreen(viewModel)
            2 -> AccountScreens.WelcomeScreen(viewModel)
            3 -> AccountScreens.LoginScreen(viewModel)
            4 -> AccountScreens.RegisterScreen(viewModel)
            5 -> { // Login screen (auth)
                val la = be.arguments
                if (la != null) {
                    val phone = la.getString("phone")
                    // Without a phone argument nothing is shown.
                    if (phone != null) {
                        val loginPhone = Uri.decode(phone)
                        val la2 = be.arguments
                        val displayName = la2?.getString("name")
                        // The name counts as absent when missing, blank or the literal text
                        // "null"; otherwise it is percent-decoded, so "Ann%20Lee" becomes "Ann
                        // Lee".
                        val loginDisplayName = if (displayName != null
                            && displayName != "null"
                            && !displayName.isBlank()
                        ) Uri.decode(displayName) else null
                        AccountScreens.OtpScreen(viewModel, loginPhone, loginDisplayName)
                    }
                }
            }
            else -> AccountScreens.HomeScreen(viewModel)
        }
    }
}
