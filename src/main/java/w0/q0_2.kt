// Borrowed name w0.q0_2: androidx.compose.ui.node.TraversableNode.
package w0

typealias q0_2 = androidx.compose.ui.node.TraversableNode
