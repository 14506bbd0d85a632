package ui.dragdrop

import A3.q_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.m_2
import kotlin.jvm.internal.t_2
import q0.k_2
import w0.p0_2

class DragTraversalLambda private constructor(private val kind: Int, private val found: t_2) : m_2(1), Function1<Any?, Any?> {
    /**
     * Event and node are not used, and this form always selects kind 0.
     */
    constructor(event: q_2?, node: DragTargetNode?, found: t_2) : this(0, found)
    constructor(found: t_2) : this(1, found)

    override fun invoke(descendant: Any?): Any? {
        when (kind) {
            0 -> {
                val node = descendant as DragTargetNode
                // A node whose p is false is skipped along with its subtree.
                return if (!node.p) p0_2.SkipSubtreeAndContinueTraversal else {
                    found.d = found.d
                    p0_2.ContinueTraversal
                }
            }
            else -> {
                val focusChild = descendant as k_2
                // The first descendant with r set stops the traversal and clears found.d.
                return if (focusChild.r) {
                    found.d = false
                    p0_2.CancelTraversal
                } else {
                    p0_2.ContinueTraversal
                }
            }
        }
    }
}
