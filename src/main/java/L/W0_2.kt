// Borrowed name L.W0_2: androidx.compose.runtime.State.
package L

typealias W0_2<T> = androidx.compose.runtime.State<T>
