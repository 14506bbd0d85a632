// setCompositeKeyHash, shared by the composables that set a node's composite key hash: C.j_2.t (updateRememberedValue + apply SetCompositeKeyHash).
package app.common

import androidx.compose.runtime.Composer

object Outlines {
    /**
     * Passes all four arguments through in the same order and returns what C.j_2.t returns, with
     * no logic of its own.
     */
    @JvmStatic fun setCompositeKeyHash(remembered: Int, composer: Composer, value: Int, setter: Function2<*, *, Unit>) =
        C.j_2.t(remembered, composer, value, setter)
}
