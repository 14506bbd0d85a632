// Borrowed name L.l_2: Composer.Companion (field a = Composer.Empty).
package L

import androidx.compose.runtime.Composer

object l_2 {
    /**
     * Composer.Empty is the marker that a remembered slot holds before its first value is stored.
     */
    @JvmField val a: Any = Composer.Empty
}
