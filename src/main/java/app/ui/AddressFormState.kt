package app.ui

import androidx.compose.foundation.pager.PagerState

/** The home list's content under the name the Scaffold body uses: the same as CartLazyListContent. */
internal fun AddressFormState(
    height: Float, selectedIndex: Int, maxLength: Int, minLength: Int, onChange: () -> Unit, onFocus: () -> Unit,
    onDone: () -> Unit, hint: String?, title: String?, options: List<String>, scrollState: PagerState, enabled: Boolean,
    isError: Boolean,
) = CartLazyListContent(height, selectedIndex, maxLength, minLength, onChange, onFocus, onDone, hint.orEmpty(),
    title.orEmpty(), options, scrollState, enabled, isError)
