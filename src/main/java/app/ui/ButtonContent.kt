package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import layouts.runComposable

/** A top bar's back button (TabContent's navigation icon; the kinds draw the same button). */
class ButtonContent(private val kind: Int, private val onBack: () -> Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        IconButton(onClick = { onBack() }) { @Suppress("DEPRECATION") Icon(Icons.Filled.ArrowBack, "Назад") }
    }
}
