// s.n(scope, content): androidx.compose.foundation.lazy.LazyListScope.item(content = ...) with the other arguments left default (item$default).
package s

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

// A ComposableLambda (T.a_2) is a Function2 first, so a checked cast to the item's function type
// fails on it: it is called through its own invoke instead.
@Suppress("UNCHECKED_CAST")
fun n(scope: LazyListScope, content: Any) = scope.item(content =
    if (content is ComposableLambda) { { content.invoke(this, currentComposer, 0); Unit } }
    else compose.Unchecked.cast<@Composable LazyItemScope.() -> Unit>(content))
