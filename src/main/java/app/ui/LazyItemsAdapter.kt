package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** items(count, key, itemContent) where the item content is a composable lambda instance. */
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, itemContent: ComposableLambda) =
    items(count, key) { index -> itemContent.invoke(this, index, currentComposer, 0) }
