// r.j_2: Arrangement (a Start, c Top, e Center, f SpaceEvenly, g = spacedBy(dp)).
package r

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Keeps fixed Compose arrangements in JVM fields so Java code reads them directly. The overloads
 * of `g` turn a plain number into dp spacing.
 */
object j_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    /**
     * Both overloads read the number as dp, so g(8) and g(8f) give the same 8.dp gap.
     */
    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    @JvmStatic fun g(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
