/*
 * Holds one screen name shared across threads; @Volatile makes each write visible to later reads
 * on other threads.
 */
package navigation

/** The screen named by the intent that created MainActivity ("screen" extra). */
object DeepLinkState {
    @Volatile var screen: String? = null
}
