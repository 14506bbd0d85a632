/*
 * Draws the band under the sign-in forms with the shop's name in titleMedium; PlaceholderBanner is
 * another name for it.
 */
package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.example.petstoreapp2.R

/** The band under the sign-in forms: the shop's name (nothing in the app gives it more). */
@Composable
fun InfoSection(modifier: Modifier? = null) {
    // A null modifier falls back to an empty Modifier, and the name comes from the app_name string
    // resource.
    Text(stringResource(R.string.app_name), modifier ?: Modifier, style = MaterialTheme.typography.titleMedium)
}

/** The login form's name for [InfoSection]. */
@Composable
fun PlaceholderBanner() = InfoSection(null)
