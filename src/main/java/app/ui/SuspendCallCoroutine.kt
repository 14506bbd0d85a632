package app.ui

// Forwards to a suspending call and returns its result
suspend fun suspendCall(): Any? = prefetchData()
