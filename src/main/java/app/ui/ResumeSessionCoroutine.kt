/*
 * Suspends on AccountScreens.resumeSession and returns its result unchanged.
 */
package app.ui

suspend fun ResumeSessionCoroutine(): Any? {
    return AccountScreens.resumeSession()
}
