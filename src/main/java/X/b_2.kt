// X.b_2: Alignment.Companion (d TopStart, h Center, j BottomStart, k BottomCenter, m Top, n CenterVertically, p Start, r End).
package X

import androidx.compose.ui.Alignment

/**
 * Fixed letters map to Alignment constants of three kinds: d, h, j and k are 2-D, m and n vertical
 * only (for a Row), p and r horizontal only (for a Column).
 */
object b_2 {
    @JvmField val d: Alignment = Alignment.TopStart
    @JvmField val h: Alignment = Alignment.Center
    @JvmField val j: Alignment = Alignment.BottomStart
    @JvmField val k: Alignment = Alignment.BottomCenter
    @JvmField val m: Alignment.Vertical = Alignment.Top
    @JvmField val n: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val p: Alignment.Horizontal = Alignment.Start
    @JvmField val r: Alignment.Horizontal = Alignment.End
}
