/*
 * Converts an OrderOutDTO into an Order and merges it into orderList by id, then re-sorts the list
 * in place. If fileName holds a name, the list's JSON goes to saveOrderFile in a launched
 * coroutine and also to E3.d_2.S.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.example.petstoreapp2.api.OrderOutDTO
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

suspend fun saveOrderCoroutine(
    order: OrderOutDTO,
    orderList: SnapshotStateList<Order>,
    scope: kotlinx.coroutines.CoroutineScope,
    context: Context,
    fileName: L.a0_2<String?>
) {
    val fmt = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    // paymentMethod is lowercased before matching, so card_qr in any letter case gives CARD_QR and
    // every other value gives CASH; a null address becomes an empty string, and createdAt is
    // multiplied by 1000, for example 90 becomes 90000.
    val newOrder = Order(
        id = order.id.toString(),
        items = order.items.map {
            CartLine(
                name = it.name,
                price = it.price.toInt(),
                qty = it.qty
            )
        },
        total = order.total.toInt(),
        paymentMethod = when (order.paymentMethod.lowercase()) {
            "card_qr" -> PaymentMethod.CARD_QR
            else -> PaymentMethod.CASH
        },
        address = order.address ?: "",
        dateFormatted = fmt.format(Date(order.createdAt * 1000L)),
        statusName = order.status
    )

    // сначала обновляем UI‑список
    orderList.apply {
        // Keying by id means the new order replaces any existing order with the same id instead of
        // adding a second entry.
        val map = associateBy { it.id }.toMutableMap()
        map[newOrder.id] = newOrder
        // Orders are sorted by status name, then by date (dd.MM.yyyy read as yyyy.MM.dd), newest first.
        val sorted = map.values.sortedWith(
            compareBy<Order> { it.statusName }
                .thenByDescending { it.dateFormatted.split('.').reversed().joinToString(".") }
        )
        clear()
        addAll(sorted)
    }

    // json is built once, after sorting, so both receivers get the same text; a null fileName
    // skips both.
    fileName.value?.let { fn ->
        val json = orderList.toJson()
        scope.launch {
            saveOrderFile(context, fn, json)
        }
        E3.d_2.S(context, fn, json)
    }
}
