// Borrowed name w0.p0_2: TraversableNode.Companion.TraverseDescendantsAction.
package w0

typealias p0_2 = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
