// X.n_2: Modifier.Companion holder (a = Modifier).
package X

import androidx.compose.ui.Modifier

object n_2 {
    /**
     * The empty Modifier companion, the start of every modifier chain.
     */
    @JvmField val a: Modifier = Modifier
}
