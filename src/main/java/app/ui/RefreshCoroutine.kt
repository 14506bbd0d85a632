package app.ui

// Loads the product list from the network.
internal suspend fun refreshCoroutine() = AccountScreens.prefetchData()

/** The same loader as a suspend function value (LoadCardCoroutine builds it as RefreshCoroutine(1, null)). */
class RefreshCoroutine(private val arity: Int, private val continuation: Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = refreshCoroutine()
}
