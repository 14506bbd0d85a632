// Borrowed name L.p_2: androidx.compose.runtime.Composer.
package L

/**
 * Plain alias: p_2 and Composer are one type, interchangeable in any signature.
 */
typealias p_2 = androidx.compose.runtime.Composer
