/*
 * Wraps prefetchData as a suspend function value that returns its result.
 */
package app.ui

import app.ui.AccountScreens.prefetchData

class PrefetchLambda : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return prefetchData()
    }
}
