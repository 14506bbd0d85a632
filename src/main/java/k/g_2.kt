// k.g_2 = compose animation AnimatedContentScope.
package k

typealias g_2 = androidx.compose.animation.AnimatedContentScope
