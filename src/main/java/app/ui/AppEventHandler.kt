/*
 * One function object that does one of five jobs, chosen by the kind fixed at construction, and
 * casts payload and the call's argument to that job's types. Kind 0 starts token registration for
 * a MainActivity, kind 1 adds pickup-option rows to a lazy list, kind 2 registers the navigation
 * routes, kind 3 tests a named product and any other kind unlocks a Mutex. A payload or argument
 * of the wrong type fails its cast.
 */
package app.ui

import android.util.Log
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.state.ItemKeyLambda
import app.state.ProductList
import com.example.petstoreapp2.MainActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class AppEventHandler(
    private val kind: Int,
    private val payload: Any?
) : (Any?) -> Any {

    override fun invoke(argument: Any?): Any {
        when (kind) {
            0 -> {
                val target = payload as MainActivity
                val token = argument as String
                Log.i("FCM", "Token received")
                // The registration runs in the activity's lifecycle scope, so it is cancelled with
                // that lifecycle, and invoke returns before it completes.
                target.lifecycleScope.launch(block = RegisterTokenAction(target, token))
            }
            1 -> {
                val entries = payload as List<*>
                val lazyColumn = argument as LazyListScope
                lazyColumn.items(entries.size, ItemKeyLambda(2, entries), itemContent = composableLambdaInstance(-632812321, true, PickupOptionsSection(0, entries)))
            }
            2 -> {
                val navController = payload as NavController
                val navGraph = argument as NavGraphBuilder
                navGraph.composable("splash") { NavRouteContent(navController, 1)(this, it) }
                navGraph.composable("welcome") { NavRouteContent(navController, 2)(this, it) }
                navGraph.composable("login") { NavRouteContent(navController, 3)(this, it) }
                navGraph.composable("register") { NavRouteContent(navController, 4)(this, it) }
                // phone is a required path segment and name an optional, nullable query parameter,
                // so both otp/123?name=Ann and otp/123 match this route.
                val phoneArgument = navArgument("phone") {
                    type = NavType.StringType
                }
                val nameArgument = navArgument("name") {
                    type = NavType.StringType
                    nullable = true
                }
                navGraph.composable("otp/{phone}?name={name}", listOf(phoneArgument, nameArgument)) { NavRouteContent(navController, 5)(this, it) }
                navGraph.composable("home") { NavRouteContent(navController, 6)(this, it) }
                val numberArgument = navArgument("number") {
                    type = NavType.IntType
                }
                navGraph.composable("promo_detail/{number}", listOf(numberArgument)) { NavRouteContent(navController, 0)(this, it) }
            }
            3 -> {
                val products = payload as ProductList
                val name = argument as String
                val product = AccountScreens.findByName(products, name)
                // True only when the product exists and is out of stock or unavailable: stock 0
                // gives true, stock 3 with isAvailable false gives true, stock 3 and available
                // gives false, and an unknown name gives false.
                return product != null && (product.stock <= 0 || !product.isAvailable)
            }
            else -> {
                (payload as Mutex).unlock(null)
            }
        }
        // Every kind except 3 returns Unit.
        return Unit
    }

    /**
     * Builds the unlocking variant, kind 4; owner is dropped, so unlock always receives a null
     * owner.
     */
    constructor(mutex: Mutex, owner: Any?) : this(4, mutex)
}
