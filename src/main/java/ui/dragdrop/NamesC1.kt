// Group C1 members with borrowed names on Modifier.Node (d = node, p = isAttached).
package ui.dragdrop

import androidx.compose.ui.Modifier

val Modifier.Node.d: Modifier.Node get() = node
val Modifier.Node.p: Boolean get() = isAttached
