// androidx.compose.foundation.layout.b_2: a = BoxScopeInstance.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package androidx.compose.foundation.layout

object b_2 {
    /**
     * The library's single BoxScope object, for calling BoxScope extensions outside a Box lambda.
     */
    @JvmField val a: BoxScope = BoxScopeInstance
}
