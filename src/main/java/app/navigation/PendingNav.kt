/*
 * Keeps one route in process memory; null means nothing is waiting.
 */
package app.navigation

/** A route to open once the navigation host is up (read and cleared by OpenPendingOrdersCoroutine). */
object PendingNav {
    @JvmField var route: String? = null
}
