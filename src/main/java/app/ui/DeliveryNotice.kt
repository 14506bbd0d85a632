/*
 * Shows a delivery time as two-digit day and month, then 24-hour hours and minutes, with no year.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** A delivery time in the time picker, e.g. "15.12 14:30". */
@Composable
fun DeliveryNotice(time: LocalDateTime) {
    Text(time.format(DateTimeFormatter.ofPattern("dd.MM HH:mm")))
}
