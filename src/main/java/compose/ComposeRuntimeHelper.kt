@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // updateChangedFlags is @PublishedApi internal
// Invented name compose.ComposeRuntimeHelper: androidx.compose.runtime.updateChangedFlags.
package compose

object ComposeRuntimeHelper {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
