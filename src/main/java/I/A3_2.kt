// I.A3_2 = material3 TabKt: b = Tab(selected, onClick, modifier, enabled, text, selectedContentColor, unselectedContentColor).
package I

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import layouts.runComposable

object A3_2 {
    /**
     * Forwards to material3 Tab. A null modifier becomes Modifier, and the text lambda is cast to
     * a composable slot.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(selected: Boolean, onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, text: (Composer, Int) -> Any?,
          selectedContentColor: Long, unselectedContentColor: Long, composer: Composer, changed: Int) = runComposable(composer) {
        // A zero colour means none was given, so the ambient LocalContentColor is used.
        val selectedColor = if (selectedContentColor == 0L) LocalContentColor.current else colorOf(selectedContentColor)
        // A zero unselected colour reuses the resolved selected colour, so both states look alike
        // unless a separate colour is passed.
        Tab(selected, onClick as () -> Unit, modifier ?: Modifier, text = compose.Unchecked.cast<@Composable () -> Unit>(text),
            selectedContentColor = selectedColor,
            unselectedContentColor = if (unselectedContentColor == 0L) selectedColor else colorOf(unselectedContentColor))
    }
}
