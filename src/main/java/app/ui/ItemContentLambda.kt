/*
 * Renders one list row as a hand-written composable item lambda that takes scope, index, the
 * Composer and change flags. It reads items[index] and picks a layout from the fixed type. Type 0
 * gives a Pair to LabeledItem. Type 1 gives a CardEntry to I.p3_2.a with a rounded shape. Any
 * other value gives a Pair to ActionButton. For the Pair rows, the click callback is a remembered
 * lambda that calls onClick with the pair's first string.
 */
package app.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import app.ui.AccountScreens.ActionButton
import app.ui.AccountScreens.LabeledItem

class ItemContentLambda(
    private val items: List<Any?>,
    private val onClick: (String) -> Unit,
    private val type: Int,
) : Function4<Any, Int, Composer, Int, Unit> {
    override fun invoke(scope: Any, index: Int, composer: Composer, changed: Int) {
        // Compose change flags: bits 1-3 track the scope, bits 4-6 track the index
        var bitmask = changed
        // The 2 or 4 flag is filled in only when the caller left the scope slot unset, and
        // composer.changed records the scope so the next pass can compare against it.
        if ((bitmask and 6) == 0) {
            bitmask = bitmask or if (composer.changed(scope)) 4 else 2
        }
        if ((bitmask and 48) == 0) {
            bitmask = bitmask or if (composer.changed(index)) 32 else 16
        }
        // Skips only when the 1 flag is clear and the 2, 16 and 128 flags are set. For example,
        // changed=128 with scope and index unchanged gives 128|2|16=146, which skips if the
        // composer is skipping. Any other combination emits the row again.
        if ((bitmask and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (type == 0) {
                // Every element must match the type: a non-Pair here, or an index outside items,
                // throws before any group is started.
                val entry = items[index] as Pair<String, String>
                composer.startReplaceableGroup(-1048838955)
                val title = entry.first
                val desc = entry.second
                composer.startReplaceableGroup(797451997)
                // Plain or, not ||, so both changed calls always run and each keeps its slot. The
                // lambda is rebuilt only when onClick or title differs, so a new title "B"
                // replaces the handler built for "A".
                val invalid = composer.changed(onClick) or composer.changed(title)
                var clickHandler = composer.rememberedValue()
                if (invalid || clickHandler == Composer.Empty) {
                    clickHandler = { onClick(title) }
                    composer.updateRememberedValue(clickHandler)
                }
                composer.endReplaceableGroup()
                LabeledItem(title, desc, clickHandler as () -> Unit, composer, 0)
                composer.endReplaceableGroup()
            } else if (type == 1) {
                val entry = items[index] as CardEntry
                composer.startReplaceableGroup(-257428071)
                // RoundedCornerShape with an Int argument takes a percent, so each corner is 12%
                // of the shape's smaller side.
                val shape = RoundedCornerShape(12)
                I.p3_2.a(
                    androidx.compose.foundation.layout.c_2.a,
                    shape,
                    0L,
                    0L,
                    1,
                    0.0f,
                    T.b_2.c(1079643653, EntryCardContent(2, entry, onClick), composer),
                    composer,
                    12607494, 108
                )
                composer.endReplaceableGroup()
            } else {
                val entry = items[index] as Pair<String, String>
                composer.startReplaceableGroup(-745070079)
                val title = entry.first
                val desc = entry.second
                composer.startReplaceableGroup(807252977)
                val invalid = composer.changed(onClick) or composer.changed(title)
                var clickHandler = composer.rememberedValue()
                if (invalid || clickHandler == Composer.Empty) {
                    clickHandler = { onClick(title) }
                    composer.updateRememberedValue(clickHandler)
                }
                composer.endReplaceableGroup()
                ActionButton(title, desc, clickHandler as () -> Unit, composer, 0)
                composer.endReplaceableGroup()
            }
        }
    }
}
