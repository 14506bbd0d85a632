/*
 * Draws one line of text for a given time as a composable slot. The kind chooses the wording, and
 * the formatting helpers below are shared with other callers.
 */
package app.ui

import androidx.compose.runtime.Composer
import text.TextLabel
import java.time.LocalDateTime

class SnackbarContent(
    private val time: LocalDateTime,
    private val kind: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the low two bits of changed equal 2 and the composer is skipping, the
                // earlier output is kept instead of drawing again.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the clock time is shown, two hours later. For example, 14:30 shows
                    // 16:30, and 23:10 shows 01:10 with no hint of the next day.
                    TextLabel.draw(
                        "Доставим примерно к " + time.plusHours(2).format(dateFormatter),
                        null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                        composer,
                        0, 0, 131070
                    )
                }
            }

            // Kind 1 shows the day and month together with the time.
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextLabel.draw(
                        formatDeliveryWindow(time),
                        null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                        composer,
                        0, 0, 131070
                    )
                }
            }

            else -> {
                // Any kind other than 0 or 1 lands here.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TextLabel.draw(
                        formatValidUntil(time),
                        null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                        composer,
                        0, 0, 131070
                    )
                }
            }
        }
    }

}

/** Hours and minutes, as the delivery notices show a time. */
val dateFormatter: java.time.format.DateTimeFormatter = java.time.format.DateTimeFormatter.ofPattern("HH:mm")

/** The later delivery for goods that come to order, e.g. "17.12 к 20:00". */
fun formatDeliveryWindow(time: LocalDateTime): String =
    time.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM")) + " к " + time.format(dateFormatter)

/**
 * Shows the date only, with the year, and drops the time of day.
 */
fun formatValidUntil(time: LocalDateTime): String =
    "действует до " + time.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"))
