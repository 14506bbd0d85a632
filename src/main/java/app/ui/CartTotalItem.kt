/*
 * Renders one lazy-list item through runComposable with the supplied composer: a divider, then a
 * row with a total label on the left and the total amount in rubles on the right.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import layouts.runComposable

internal class CartTotalItem(private val totalAmount: Int, private val totalLabel: List<Unit>) : (LazyItemScope, Int, Composer, Int) -> Unit
{
    override fun invoke(arg1: LazyItemScope, arg2: Int, composer: Composer, changed: Int) = runComposable(composer) {
        totalLabel[arg2]
        HorizontalDivider()
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("Итого:", fontSize = 18.sp)
            // totalAmount is printed as a plain integer with no grouping or decimals, so 1500
            // shows as "1500 ₽".
            Text("${totalAmount} ₽", fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
    }
}
