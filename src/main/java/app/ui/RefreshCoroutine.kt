package app.ui

// Loads the product list from the network.
internal suspend fun refreshCoroutine() = AccountScreens.prefetchData()
