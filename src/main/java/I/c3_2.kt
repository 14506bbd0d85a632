// I.c3_2 = material3 SnackbarHostState.
package I

/**
 * An alias only, so values are interchangeable with SnackbarHostState everywhere.
 */
typealias c3_2 = androidx.compose.material3.SnackbarHostState
