package app.ui

import android.app.Activity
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
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import coil.compose.AsyncImage
import com.example.petstoreapp2.MainActivity
import kotlinx.coroutines.launch

/** Runs a composable on the composer that a hand-written caller passes. */
@Suppress("UNCHECKED_CAST")
internal fun compose(composer: Composer, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit).invoke(composer, 0)

/** MainActivity's content: the themed app root. */
@Composable
fun AppContent(activity: MainActivity) = AppContentLambda(0, activity).invoke(currentComposer, 0)

/** Below the splash overlay: the navigation host of the app's routes. */
fun MainContent(changed: Int, composer: Composer) = compose(composer) {
    ContentHostComposable(rememberNavController(), 0).invoke(currentComposer, 0)
}

/** Status bar colour and icon shade, applied as a side effect of the root. */
class SystemBarsEffect(private val view: View, private val color: Int, private val isLight: Boolean) : () -> Unit {
    override fun invoke() {
        val window = (view.context as? Activity)?.window ?: return
        @Suppress("DEPRECATION")
        window.statusBarColor = color
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = isLight
    }
}

/** A cart line's thumbnail: the image that [imageUrl] gives for the product name. */
@Suppress("UNCHECKED_CAST")
fun ItemThumbnail(name: String, imageUrl: Function1<*, *>, size: Float, composer: Composer, changed: Int) = compose(composer) {
    AsyncImage(
        model = (imageUrl as (String) -> Any?)(name),
        contentDescription = name,
        modifier = Modifier.size(if (size > 0f) size.dp else 56.dp)
    )
}

object AccountScreens {

    // Job 1, the start: the splash route sends the user on (welcome or home) and refreshes a
    // stored session.
    @JvmStatic
    @Composable
    fun SplashScreen(navController: NavController) {
        val context = LocalContext.current
        LaunchedEffect(Unit) {
            SplashRouteEffect(context, navController as NavHostController).invoke(this)
            launch { sessionRefreshAction(context, navController) }
        }
        Box(Modifier.fillMaxSize())
    }

    // region signin
    // endregion signin

    // region home
    // endregion home

    // region catalog
    // endregion catalog

    // region cart
    // endregion cart

    // region orders
    // endregion orders

    // region profile
    // endregion profile

    // region extras
    // endregion extras
}
