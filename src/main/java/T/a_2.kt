// Borrowed name T.a_2: ComposableLambdaImpl, made as composableLambdaInstance(key, tracked, block).
package T

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Forwards its three arguments unchanged and builds a new instance on every call; nothing is
 * remembered here.
 */
fun a_2(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)
