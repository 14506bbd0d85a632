/*
 * Provides two composable bodies for a menu bar through one d3.f_2 implementation, and kind picks
 * which one runs. Kind 1 emits I.g1_2.i with MenuComposables.menuIcon, then I.q_2.a, which gets
 * menuOpen.value and a kind 0 instance as its content. Kind 0 emits the primary and secondary
 * items. Each item has a MenuItemClick that holds its callback, menuOpen and an index.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope

/**
 * The public constructors only ever set kind to 0 or 1, and c treats any value other than 0 as the
 * bar branch.
 */
class MenuBarLambda private constructor(
    val kind: Int,
    val menuOpen: L.a0_2<Boolean>,
    val onPrimary: () -> Unit,
    val onSecondary: () -> Unit
) : d3.f_2 {

    /**
     * The two constructors differ only in argument order: passing menuOpen first gives kind 1, and
     * passing menuOpen last gives kind 0.
     */
    constructor(menuOpen: L.a0_2<Boolean>, onPrimary: () -> Unit, onSecondary: () -> Unit) :
        this(1, menuOpen, onPrimary, onSecondary)

    constructor(onPrimary: () -> Unit, onSecondary: () -> Unit, menuOpen: L.a0_2<Boolean>) :
        this(0, menuOpen, onPrimary, onSecondary)

    override fun c(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val menuScope = p1 as ColumnScope
                val composer = p2 as L.p_2
                val changed = (p3 as Number).toInt()
                // When changed masked with 0b010001 equals 0b010000 and B() returns true, only P()
                // runs; otherwise both items are emitted.
                if ((changed and 0b010001).toUInt() == 0b010000.toUInt() && composer.B()) {
                    composer.P()
                } else {
                    val primaryText = MenuComposables.primaryItemText
                    composer.V(1877665487)
                    val changed = composer.f(onPrimary)
                    var it = composer.K()
                    val empty = L.l_2.a
                    val menuOpen = menuOpen
                    // A new MenuItemClick is stored with f0 when f reports that onPrimary changed
                    // or K() returned the sentinel L.l_2.a; a different menuOpen alone does not
                    // trigger a rebuild.
                    if (changed || it === empty) {
                        it = MenuItemClick(onPrimary, menuOpen, 0)
                        composer.f0(it)
                    }
                    composer.p(false)
                    I.q_2.b(primaryText, it as Function0<Unit>, null, false, null, null, composer, 6)
                    val secondaryText = MenuComposables.secondaryItemText
                    composer.V(1877673003)
                    val changed2 = composer.f(onSecondary)
                    var it2 = composer.K()
                    if (changed2 || it2 === empty) {
                        // The secondary item gets index 1 and the primary item gets index 0, and
                        // both share the same menuOpen.
                        it2 = MenuItemClick(onSecondary, menuOpen, 1)
                        composer.f0(it2)
                    }
                    composer.p(false)
                    I.q_2.b(secondaryText, it2 as Function0<Unit>, null, false, null, null, composer, 6)
                }
                return Unit
            }
            else -> {
                val appBarScope = p1 as androidx.compose.foundation.layout.RowScope
                val composer = p2 as L.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0b010001).toUInt() == 0b010000.toUInt() && composer.B()) {
                    composer.P()
                } else {
                    composer.V(-2047606854)
                    var it = composer.K()
                    val menuOpen = menuOpen
                    val empty = L.l_2.a
                    // Both StateAction objects are built only when K() returns the sentinel, with
                    // no change check, so they keep the menuOpen captured on the first pass.
                    if (it === empty) {
                        it = StateAction(menuOpen, 25)
                        composer.f0(it)
                    }
                    composer.p(false)
                    I.g1_2.i(it as Function0<Unit>, null, false, null, MenuComposables.menuIcon, composer, 196614)
                    val value = menuOpen.value
                    composer.V(-2047601221)
                    var it2 = composer.K()
                    if (it2 === empty) {
                        it2 = StateAction(menuOpen, 26)
                        composer.f0(it2)
                    }
                    composer.p(false)
                    // Each non-skipped pass builds a fresh kind 0 MenuBarLambda from the same
                    // three values and passes it to T.b_2.c as the menu content.
                    I.q_2.a(value, it2 as Function0<Unit>, null, 0L, null, null, null, 0L, 0.0f, 0.0f, T.b_2.c(586870196, MenuBarLambda(
                        onPrimary, onSecondary, menuOpen), composer), composer, 48)
                }
                return Unit
            }
        }
    }
}
