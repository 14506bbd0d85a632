/*
 * Wraps prefetchData in an object so it can be passed around and awaited.
 */
package app.ui

import app.ui.AccountScreens.prefetchData

class WaitForDataJob {

    suspend fun run() = prefetchData()

}
