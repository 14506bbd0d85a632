// Borrowed name L.H_2: androidx.compose.runtime.DisposableEffectScope.
package L

typealias H_2 = androidx.compose.runtime.DisposableEffectScope
