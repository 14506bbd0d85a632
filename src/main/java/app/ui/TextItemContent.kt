/*
 * Lazy-list item lambda that draws a fixed string as Text, taking the composer as an ordinary
 * parameter and running on it through runComposable.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import layouts.runComposable

/** A list item of plain text. */
class TextItemContent(private val text: String, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = runComposable(composer) { Text(text) }
}
