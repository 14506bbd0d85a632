// I.k2 = material3 OutlinedTextFieldKt: a = OutlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, ...).
package I

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import layouts.runComposable

@Suppress("UNCHECKED_CAST")
object k2 {
    /**
     * Bit 3 of default forces enabled to true, and bit 17 forces singleLine to false. Bit 18 sets
     * maxLines to 1 when singleLine is passed true, otherwise Int.MAX_VALUE, and bit 19 sets
     * minLines to 1. Null modifier, style, keyboard options, actions, shape and colours take the
     * standard defaults, and null label, placeholder or icon lambdas leave those slots empty. For
     * example, default = 1 shl 18 with singleLine true and maxLines 5 gives maxLines 1.
     */
    @JvmStatic
    fun a(value: String, onValueChange: (String) -> Any?, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?,
          label: ((Composer, Int) -> Any?)?, placeholder: ((Composer, Int) -> Any?)?, leadingIcon: ((Composer, Int) -> Any?)?,
          trailingIcon: ((Composer, Int) -> Any?)?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
          singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape?, colors: TextFieldColors?,
          composer: Composer, changed: Int, changed1: Int, default: Int) = runComposable(composer) {
        OutlinedTextField(value, onValueChange as (String) -> Unit, modifier ?: Modifier, default.bit(3) || enabled,
            textStyle = textStyle ?: LocalTextStyle.current, label = label as (@Composable () -> Unit)?,
            placeholder = placeholder as (@Composable () -> Unit)?, leadingIcon = leadingIcon as (@Composable () -> Unit)?,
            trailingIcon = trailingIcon as (@Composable () -> Unit)?,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions ?: KeyboardActions.Default, singleLine = !default.bit(17) && singleLine,
            maxLines = if (default.bit(18)) (if (singleLine) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (default.bit(19)) 1 else minLines,
            shape = shape ?: OutlinedTextFieldDefaults.shape, colors = colors ?: OutlinedTextFieldDefaults.colors())
    }
}
