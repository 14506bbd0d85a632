// Borrowed name L.a0_2: androidx.compose.runtime.MutableState.
package L

/**
 * Generic alias: a0_2<String> is exactly MutableState<String>.
 */
typealias a0_2<T> = androidx.compose.runtime.MutableState<T>
