// r.U_2: RowScopeInstance holder (a = RowScopeInstance, a(scope, modifier) = modifier.weight(1f)); as a type it is RowScope.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package r

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

object U_2 {
    @JvmField val a: RowScope = RowScopeInstance
    /**
     * weight(1f) leaves fill on, so the child shares the row's leftover width equally with other
     * weight-1 children, for example half each for two.
     */
    @JvmStatic fun a(scope: RowScope, modifier: Modifier): Modifier = with(scope) { modifier.weight(1f) }
}
