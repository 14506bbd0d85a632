package ui.dragdrop

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.m_2
import q0.k_2
import w0.p0_2

class DragClearLambda(private val kind: Int, owner: Any?) : m_2(1), Function1<Any?, Any?> {
    override fun invoke(descendant: Any?): Any? {
        when (kind) {
            0 -> {
                val node = descendant as DragTargetNode
                // Nodes whose d.p is false are skipped with their subtree. Other nodes lose their
                // target.
                return if (!node.d.p) p0_2.SkipSubtreeAndContinueTraversal else {
                    node.dragTarget = null
                    p0_2.ContinueTraversal
                }
            }
            else -> {
                // Any other kind only checks the type and returns true.
                descendant as k_2
                return true
            }
        }
    }
}
