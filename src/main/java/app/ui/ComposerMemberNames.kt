// Composer members under the one- and two-letter names app.ui Kotlin calls them by (skipping, groups, remembered values, changed checks, locals, nodes).
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap

fun Composer.B(): Boolean = skipping
fun Composer.P() = skipToGroupEnd()
@Suppress("DEPRECATION") val Composer.P: Int get() = compoundKeyHash
val Composer.O: Boolean get() = inserting
fun Composer.V(key: Int) = startReplaceGroup(key)
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.K(): Any? = rememberedValue()
fun Composer.f0(value: Any?) = updateRememberedValue(value)
fun Composer.f(value: Any?): Boolean = changed(value)
fun Composer.h(value: Any?): Boolean = changedInstance(value)
fun Composer.c(value: Float): Boolean = changed(value)
fun Composer.d(value: Int): Boolean = changed(value)
fun Composer.g(value: Boolean): Boolean = changed(value)
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.Z() = startReusableNode()
fun <T> Composer.l(factory: () -> T) = createNode(factory)
fun Composer.i0() = useNode()
