/*
 * Renders the pickup part of a list. A composable lazy column shows one rounded card per option
 * and then the fixed pickup address once per pickupRows element. A class with the same name
 * renders that address as a lazy list item body, running it through runComposable with the given
 * composer.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import layouts.runComposable

/**
 * Список вариантов в карточках и строка с адресом самовывоза
 */
@Composable
fun PickupOptionsSection(options: List<String>, pickupRows: List<Unit>) {
    LazyColumn {
        items(options) { option ->
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                tonalElevation = 1.dp
            ) {
                Text(option)
            }
        }
        // Only the size of pickupRows matters: an empty list shows no address, and two elements
        // show it twice.
        items(pickupRows) {
            // The spacer keeps the address 12 dp below the item before it.
            Spacer(Modifier.height(12.dp))
            Text(
                "Самовывоз — г. Примерный, ул. Тестовая, 1, зоомагазин «Пример»",
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/** ListScreenContent's form: the pickup address as a cart list item. */
class PickupOptionsSection(private val kind: Int, private val rows: List<*>) :
    (androidx.compose.foundation.lazy.LazyItemScope, Int, androidx.compose.runtime.Composer, Int) -> Unit {
    /**
     * The signature matches a lazy list item body that receives the item scope, index, composer
     * and change flags.
     */
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, index: Int, composer: androidx.compose.runtime.Composer, changed: Int) =
        runComposable(composer) {
            // The row's value is not used, but an index outside rows throws before the text is
            // drawn.
            rows[index]
            Text("Самовывоз — г. Примерный, ул. Тестовая, 1, зоомагазин «Пример»", style = MaterialTheme.typography.bodyMedium)
        }
}
