/*
 * Draws a lazy-list header as a plain function object: invoke runs, through runComposable with the
 * composer it is given, a column with the title in titleLarge over the subtitle in bodyMedium.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import layouts.runComposable

/** A list's header: a title over a subtitle. */
class HeaderItemContent(private val kind: Int, private val title: String, private val subtitle: String) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = runComposable(composer) {
        Column {
            Text(title, style = MaterialTheme.typography.titleLarge)
            Text(subtitle, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
