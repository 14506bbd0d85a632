package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs [content] on the composer a hand-written composable lambda was given (the same bridge as AccountScreens' compose). */
@Suppress("UNCHECKED_CAST")
internal fun composeIn(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit).invoke(composer, 0)
