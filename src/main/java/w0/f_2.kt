// Borrowed name w0.f_2: TraversableNodeKt (z = traverseDescendants).
package w0

import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.traverseDescendants

object f_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun z(node: TraversableNode, block: Function1<*, *>) =
        node.traverseDescendants(block as (TraversableNode) -> TraverseDescendantsAction)
}
