/*
 * Composes one product row of a lazy list from items[index], so index must be below items.size.
 * The count comes from onBind, and each of the four callbacks is wrapped in a remembered lambda
 * bound to this item. ProductRow then receives them. Each lambda sits in its own replace group so
 * the remembered slots keep a fixed order between compositions.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class ItemRowContent(
    private val items: List<Product>,
    private val onBind: (Product) -> Int,
    private val onTap: (Product) -> Unit,
    private val onLongPress: (Product) -> Unit,
    private val onDismiss: (Product) -> Unit,
    private val itemSpacing: Float,
    private val rowState: MutableState<Product?>,
    private val variant: Int
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The two variants differ only in their composition group keys
        val firstVariant = variant == 0
        var dirty = changed
        // When the low bits give no verdict for scope, the composer is asked: 4 means changed and
        // 2 means the same. Index is handled the same way with 32 and 16.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping needs scope and index both marked unchanged (2 and 16), bit 128 set and bit 1
        // clear. For changed 0 with both unchanged, dirty is 18, 18 masked is not 146, so the row
        // is composed.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val item = items[index]
            composer.startReplaceGroup(if (firstVariant) 1486832096 else 35126356)
            val count = onBind(item)

            composer.startReplaceGroup(if (firstVariant) 1571988457 else -1245788355)
            val tapChanged = composer.changed(onTap) or composer.changed(item)
            // The stored lambda is reused unless onTap or the item changed, or nothing is stored
            // yet (Composer.Empty), so ProductRow keeps the same instance across recompositions.
            var onTapAction = composer.rememberedValue()
            if (tapChanged || onTapAction === Composer.Empty) {
                onTapAction = { onTap(item) }
                composer.updateRememberedValue(onTapAction)
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(if (firstVariant) 1571990249 else -1245786819)
            val longPressChanged = composer.changed(onLongPress) or composer.changed(item)
            var onLongPressAction = composer.rememberedValue()
            if (longPressChanged || onLongPressAction === Composer.Empty) {
                onLongPressAction = { onLongPress(item) }
                composer.updateRememberedValue(onLongPressAction)
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(if (firstVariant) 1571992041 else -1245785283)
            val dismissChanged = composer.changed(onDismiss) or composer.changed(item)
            var onDismissAction = composer.rememberedValue()
            if (dismissChanged || onDismissAction === Composer.Empty) {
                onDismissAction = { onDismiss(item) }
                composer.updateRememberedValue(onDismissAction)
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(if (firstVariant) 1571995570 else -1245782266)
            val stateChanged = composer.changed(rowState) or composer.changed(item)
            var onRowAction = composer.rememberedValue()
            if (stateChanged || onRowAction === Composer.Empty) {
                // Tapping this action writes the row's item into the shared rowState, which any
                // reader of that state sees.
                onRowAction = { rowState.value = item }
                composer.updateRememberedValue(onRowAction)
            }
            composer.endReplaceGroup()

            @Suppress("UNCHECKED_CAST")
            AccountScreens.ProductRow(
                item,
                count,
                onTapAction as () -> Unit,
                onLongPressAction as () -> Unit,
                onDismissAction as () -> Unit,
                null,
                itemSpacing,
                onRowAction as () -> Unit,
                composer,
                0
            )
            composer.endReplaceGroup()
        }
    }
}
