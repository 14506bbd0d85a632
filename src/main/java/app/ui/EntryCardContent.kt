/*
 * Draws a card row's content as a plain (Composer, Int) function object: invoke runs its Compose
 * body through runComposable with the composer it is given, and pads the entry's title and text by
 * 12 dp.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import layouts.runComposable

/** The inside of a card row: the entry's title and text; a tap passes the title to [onClick]. */
class EntryCardContent(private val mode: Int, private val entry: CardEntry, private val onClick: (String) -> Unit) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        androidx.compose.foundation.layout.Box(Modifier.padding(12.dp)) {
            LabeledItemView(entry.title, entry.description) { onClick(entry.title) }
        }
    }
}
