// z.U_2: KeyboardOptions (e = Default; invoke = KeyboardOptions(capitalization, autoCorrectEnabled, keyboardType, imeAction)).
package z

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

object U_2 {
    @JvmField val e: KeyboardOptions = KeyboardOptions.Default

    operator fun invoke(capitalization: KeyboardCapitalization, autoCorrectEnabled: Boolean?, keyboardType: KeyboardType, imeAction: Int): KeyboardOptions =
        KeyboardOptions(capitalization, autoCorrectEnabled, keyboardType, imeActions.firstOrNull { it.hashCode() == imeAction } ?: ImeAction.Default)

    private val imeActions = listOf(ImeAction.Unspecified, ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search,
        ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done)
}
