package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import layouts.runComposable

/** The bonus screens' fixed slots: the button labels and the list footer. */
object BonusScreenLambdas {
    @JvmField val refreshButtonContent: (RowScope, Composer, Int) -> Unit = { _, c, _ -> runComposable(c) { Text("Обновить") } }
    @JvmField val cancelBonusButtonContent: (RowScope, Composer, Int) -> Unit = { _, c, _ -> runComposable(c) { Text("Отменить списание") } }
    @JvmField val applyBonusButtonContent: (RowScope, Composer, Int) -> Unit = { _, c, _ -> runComposable(c) { Text("Списать бонусы") } }
    @JvmField val footerItemContent: (LazyItemScope, Composer, Int) -> Unit = { _, c, _ ->
        runComposable(c) { Text("1 бонус = 1 ₽", style = MaterialTheme.typography.bodySmall) }
    }
}
