// X.p_2: androidx.compose.ui.Modifier.Node (B0 = onDetach).
package X

import androidx.compose.ui.Modifier

abstract class p_2 : Modifier.Node() {
    open fun B0() {}
    override fun onDetach() = B0()
}
