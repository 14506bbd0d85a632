package app.ui

import app.ui.AccountScreens.prefetchData

// Forwards to a suspending call and returns its result
suspend fun suspendCall(): Any? = prefetchData()
