/*
 * Re-exposes the UI node companion's constructor and its four setters as JVM fields, so Java code
 * can build a layout node and set its modifier, composition locals, measure policy and key hash
 * through plain function objects. The fields hold the library's own functions, so calling them
 * behaves just like the library's own node setup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // ComposeUiNode is @PublishedApi internal
// Borrowed name w0.j_2: ComposeUiNode.Companion (b Constructor, d SetModifier, e SetResolvedCompositionLocals, f SetMeasurePolicy, g SetCompositeKeyHash).
package w0

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

object j_2 {
    @JvmField val b: Function0<Any> = ComposeUiNode.Constructor
    /**
     * The star-projected receiver keeps the node type out of these field types; callers pass the
     * node as the first argument.
     */
    @JvmField val d: Function2<*, Modifier, Unit> = ComposeUiNode.SetModifier
    @JvmField val e: Function2<*, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val f: Function2<*, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val g: Function2<*, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
}
