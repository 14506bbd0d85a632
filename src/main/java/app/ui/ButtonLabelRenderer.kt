/*
 * Picks a button's content from a numeric kind and a shared loading flag that is read during
 * composition, so changing that flag recomposes the label. Kinds 0 to 2 swap the text for a small
 * padded spinner while loading, while kinds 3 to 5 and any other value keep a text and only change
 * its wording.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Renders a button label: a progress indicator or a text, depending on the loading state.
 */
class ButtonLabelRenderer(
    private val loadingState: MutableState<Boolean>,
    private val kind: Int,
) {

    /**
     * Declared as a RowScope extension, so it can only be called where a RowScope receiver is in
     * scope, such as a Material 3 button's content lambda, for example with(renderer) { Render()
     * }.
     */
    @Composable
    fun RowScope.Render() {
        when (kind) {
            0 -> {
                if (loadingState.value) {
                    CircularProgressIndicator(modifier = Modifier.padding(16.dp), strokeWidth = 2.dp)
                } else {
                    Text("ОК")
                }
            }
            1 -> {
                if (loadingState.value) {
                    CircularProgressIndicator(modifier = Modifier.padding(16.dp), strokeWidth = 2.dp)
                } else {
                    Text("ОК")
                }
            }
            2 -> {
                if (loadingState.value) {
                    CircularProgressIndicator(modifier = Modifier.padding(16.dp), strokeWidth = 2.dp)
                } else {
                    Text("ОК")
                }
            }
            // From this branch on, no spinner is ever drawn, and loading is shown only by a
            // different string.
            3 -> {
                Text(if (loadingState.value) "Отправка..." else "Получить код")
            }
            4 -> {
                Text(if (loadingState.value) "Обновляем..." else "Обновить баланс")
            }
            5 -> {
                Text(if (loadingState.value) "Проверяем…" else "Повторить проверку")
            }
            else -> {
                Text(if (loadingState.value) "Проверка..." else "Подтвердить")
            }
        }
    }
}
