package ui.dragdrop

import A3.q_2
import E3.l_2
import I.C1_2
import X.p_2
import android.view.DragEvent
import kotlin.jvm.internal.x_2
import w0.m_2
import w0.q0_2

/**
 * Modifier node that forwards drag events to the descendant target currently
 * under the drag position.
 */
class DragTargetNode : p_2(), q0_2, m_2 {

    var dragTarget: DragTargetNode? = null

    override fun p(): Any = DragTraverseKey

    override fun B0() { dragTarget = null }

    fun dispatchDragStarted(event: q_2): Boolean {
        val child = dragTarget
        // With no current target this returns false and passes nothing on.
        return if (child == null) false else child.dispatchDragStarted(event)
    }

    fun dispatchDragExited(event: q_2) {
        dragTarget?.dispatchDragExited(event)
    }

    fun dispatchDragEnded(event: q_2) {
        dragTarget?.dispatchDragEnded(event)
        dragTarget = null
    }

    fun dispatchDragLocation(event: q_2) {
        val current = dragTarget
        var newTarget = current
        // Keep the current target while the drag position stays inside it
        val container = current != null && run {
            val dragEvent = event.e as DragEvent
            o0.c_2.e(current, l_2.d(dragEvent.x, dragEvent.y))
        }

        // The tree is searched again only after leaving the current target, and only if d.p is
        // set.
        if (!container) {
            newTarget = null

            if (d.p) {
                val match = x_2()
                w0.f_2.z(this, C1_2(match, this, event, 3))
                newTarget = match.d as DragTargetNode?
            }
        }

        // A newly found target gets dispatchDragExited and then a location. A lost one gets
        // dispatchDragEnded, which also clears its own target.
        if (newTarget != null && current == null) {
            newTarget.dispatchDragExited(event)
            newTarget.dispatchDragLocation(event)
        } else if (newTarget == null && current != null) {
            current.dispatchDragEnded(event)
        } else if (newTarget != current) {
            if (newTarget != null) {
                newTarget.dispatchDragExited(event)
                newTarget.dispatchDragLocation(event)
            }
            if (current != null) {
                current.dispatchDragEnded(event)
            }
        } else {
            newTarget?.dispatchDragLocation(event)
        }
        dragTarget = newTarget
    }

    fun dispatchDrop(event: q_2) {
        dragTarget?.dispatchDrop(event)
    }
}
