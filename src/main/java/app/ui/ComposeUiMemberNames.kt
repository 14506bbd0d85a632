// Members of Compose UI types (Modifier, BoxScope, LazyListScope) under the names app.ui calls them by.
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun Modifier.j(other: Modifier): Modifier = then(other)

fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)

@Suppress("UNCHECKED_CAST")
fun LazyListScope.o(count: Int, contentType: Any?, content: Any) =
    items(count, contentType = contentType as? (Int) -> Any? ?: { null }, itemContent =
        // A ComposableLambda (T.a_2) fails a checked cast to the item's function type: call its own invoke.
        if (content is androidx.compose.runtime.internal.ComposableLambda) { { i -> content.invoke(this, i, androidx.compose.runtime.currentComposer, 0); Unit } }
        else compose.Unchecked.cast<@Composable LazyItemScope.(Int) -> Unit>(content))
