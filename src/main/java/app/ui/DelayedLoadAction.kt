/*
 * Suspending action that returns whatever AccountScreens.prefetchData produces.
 */
package app.ui

class DelayedLoadAction : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return AccountScreens.prefetchData()
    }
}
