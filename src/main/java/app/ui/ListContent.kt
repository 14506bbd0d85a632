package app.ui

import androidx.compose.foundation.lazy.LazyListScope

/**
 * PaddedScreenContent's list bodies (branches 0 and 1). Nothing in the app builds those branches
 * and nothing shows what their three values hold, so the list stays empty.
 */
fun ListContent(first: Any?, second: Any?, third: Any?, kind: Int): LazyListScope.() -> Unit = {}
