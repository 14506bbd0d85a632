/*
 * Click handler that reads the phone and name at click time, not when the handler was built.
 */
package app.ui

import androidx.compose.runtime.MutableState

/**
 * The register form's submit button: hands the phone digits and the trimmed name to [onSubmit]
 * (a `(String, String) -> Unit`, which sends the code and opens the code screen).
 */
class SubmitClick(
    private val onSubmit: Any?,
    private val phoneState: MutableState<String>,
    private val nameState: MutableState<String>,
    private val kind: Int
) : () -> Unit {
    /**
     * Only the name is trimmed; the phone goes through as typed. The cast throws if onSubmit is
     * null or not a two-argument function.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSubmit as (String, String) -> Unit)(phoneState.value, nameState.value.trim())
    }
}
