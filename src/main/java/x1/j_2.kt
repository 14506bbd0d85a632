// x1.j_2 = navigation NavBackStackEntry.
package x1

typealias j_2 = androidx.navigation.NavBackStackEntry
