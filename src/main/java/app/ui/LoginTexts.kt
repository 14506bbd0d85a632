/*
 * The name label and button text are plain Text calls. The phone label reuses
 * NavScreenContent.PHONE_NUMBER_LABEL, invoked with the current composer and no changed flags.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The register form's slots: its two field labels and the submit button's text. */
object LoginTexts {
    val nameLabel: @Composable () -> Unit = { Text("Имя") }
    val phoneLabel: @Composable () -> Unit = { NavScreenContent.PHONE_NUMBER_LABEL.invoke(currentComposer, 0) }
    val submitContent: @Composable RowScope.() -> Unit = { Text("Получить код") }
}
