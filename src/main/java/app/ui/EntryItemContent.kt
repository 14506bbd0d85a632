/*
 * Draws a lazy-list item as a plain function object: invoke takes the entry at the list index and
 * draws its toString() as a tappable line with 8 dp of vertical padding. A tap passes the raw
 * entry to onEntry, so the list must have at least as many entries as the item count it is shown
 * with.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import layouts.runComposable

/** One entry of the bonus list; a tap hands it to [onEntry]. */
class EntryItemContent(private val entries: List<*>, private val onEntry: d3.c_2, private val kind: Int) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = runComposable(composer) {
        val entry = entries[index]
        Text(entry.toString(), Modifier.clickable { onEntry.invoke(entry) }.padding(vertical = 8.dp))
    }
}
