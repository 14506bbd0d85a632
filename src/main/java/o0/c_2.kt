// Borrowed name o0.c_2: androidx.compose.ui.draganddrop DragAndDropNodeKt (e = the private DragAndDropNode.contains(position), redone on public API).
package o0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates

object c_2 {
    @JvmStatic fun e(node: DelegatableNode, position: Offset): Boolean {
        if (!node.node.isAttached) return false
        val coordinates = node.requireLayoutCoordinates()
        if (!coordinates.isAttached) return false
        val topLeft = coordinates.positionInRoot()
        return position.x in topLeft.x..(topLeft.x + coordinates.size.width) &&
            position.y in topLeft.y..(topLeft.y + coordinates.size.height)
    }
    @JvmStatic fun e(node: DelegatableNode, packedOffset: Long): Boolean = e(node, Offset(
        Float.fromBits(packedOffset.ushr(32).toInt()), Float.fromBits(packedOffset.toInt())))
}
