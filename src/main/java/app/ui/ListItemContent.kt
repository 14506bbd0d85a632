/*
 * Supplies the body of one lazy-list row. The list calls invoke with the row's index, which picks
 * the element from items, and kind chooses between the footer button and a clickable text row.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import layouts.runComposable

/**
 * A lazy-list item. Kind 3 is the bonus list's footer: a button that hands [extra] (the screen's
 * data) to [action]. Other kinds show the text [extra] makes of the item, and a tap hands it to [action].
 */
class ListItemContent(private val items: List<*>, private val action: d3.c_2, private val extra: Any?, private val kind: Int) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = runComposable(composer) {
        // The element is read before the kind check, so the index must lie within items even for
        // the footer row.
        val item = items[index]
        if (kind == 3) {
            TextButton(onClick = { action.invoke(extra) }) { Text("Обновить") }
        } else {
            // extra must be the same function type as action here; any other value fails the cast.
            Text((extra as d3.c_2).invoke(item).toString(), Modifier.clickable { action.invoke(item) })
        }
    }
}
