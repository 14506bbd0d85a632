package app.ui

import androidx.compose.runtime.Composer

/** Composable slots that draw nothing. */
object ComposableHelpers {
    @JvmField val Noop: (androidx.compose.foundation.layout.RowScope, Composer, Int) -> Unit = { _, _, _ -> }
}
