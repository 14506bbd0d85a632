// z.T_2: KeyboardActions(onDone, …) constructor with default mask (bit i set = action i left null).
package z

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

object T_2 {
    operator fun invoke(onDone: ((KeyboardActionScope) -> Unit)?, mask: Int): KeyboardActions =
        KeyboardActions(onDone = if (mask and 1 != 0) null else onDone)
}
