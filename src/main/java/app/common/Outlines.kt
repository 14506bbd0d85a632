// Invented name app.common.Outlines: setCompositeKeyHash = the R8 outline C.j_2.t (updateRememberedValue + apply SetCompositeKeyHash).
package app.common

import androidx.compose.runtime.Composer

object Outlines {
    @JvmStatic fun setCompositeKeyHash(remembered: Int, composer: Composer, value: Int, setter: Function2<*, *, Unit>) =
        C.j_2.t(remembered, composer, value, setter)
}
