// s.h_2: androidx.compose.foundation.lazy.LazyListScope; its static n (item$default) is s.n(scope, content).
package s

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

typealias h_2 = LazyListScope

@Suppress("UNCHECKED_CAST")
fun n(scope: LazyListScope, content: Any) = scope.item(content = content as @Composable LazyItemScope.() -> Unit)
