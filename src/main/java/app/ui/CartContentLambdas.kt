package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import layouts.runComposable

/** The checkout's comment and place-order slot contents, in the form the Java-shaped items pass on. */
@Suppress("UNCHECKED_CAST")
object CartContentLambdas {
    @JvmField val commentFieldContent: (Composer, Int) -> Unit = { c, _ -> runComposable(c) { Text("Комментарий к заказу") } }
    @JvmField val commentPrimaryContent = compose.Unchecked.cast<(RowScope, Composer, Int) -> Unit>(READY_BUTTON)
    @JvmField val commentSecondaryContent = compose.Unchecked.cast<(RowScope, Composer, Int) -> Unit>(CANCEL_BUTTON)
    @JvmField val commentEditContent = compose.Unchecked.cast<(RowScope, Composer, Int) -> Unit>(EDIT_BUTTON)
    @JvmField val orderButtonContent: (RowScope, Composer, Int) -> Unit =
        { _, c, _ -> runComposable(c) { Text("Заказать", fontSize = 16.sp, fontWeight = FontWeight.Bold) } }
}
