package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/** The top bar button's content: the back arrow of [ComposableLambdas] in the button's row. */
object AppComposables {
    @JvmField val iconButtonContent: (RowScope, Composer, Int) -> Unit =
        { _, composer, changed -> ComposableLambdas.iconButtonContent.invoke(composer, changed) }
}
