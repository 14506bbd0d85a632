// x1.B_2 = navigation NavHostController; Java's x1.B_2.l/n = navigate$default(route, navOptions) / popBackStack(route, inclusive = true).
@file:JvmName("B_2")
package x1

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions

typealias B_2 = NavHostController

/**
 * Bit 2 of `default` marks navOptions as left out, so default = 2 navigates with null options even
 * when some are passed.
 */
fun l(nav: NavController, route: String, navOptions: NavOptions?, default: Int) =
    nav.navigate(route, if (default and 2 != 0) null else navOptions)

/**
 * Pops up to and including `route`, and returns false when nothing was popped.
 */
fun n(nav: NavController, route: String): Boolean = nav.popBackStack(route, true)
