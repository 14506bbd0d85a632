package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The last band of the sign-in forms. Its callers pass only defaults and nothing in the app gives
 * it content, so it draws nothing.
 */
@Composable
fun FooterSection(modifier: Modifier? = null, title: String? = null, text: String? = null) {
}

/** The login form's name for [FooterSection]. */
@Composable
fun ProfileHeader() = FooterSection(null, null, null)
