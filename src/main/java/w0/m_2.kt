// Borrowed name w0.m_2: androidx.compose.ui.node.DelegatableNode (best reading).
package w0

typealias m_2 = androidx.compose.ui.node.DelegatableNode
