package app.ui

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A time in ms as "dd.MM.yyyy HH:mm" in the device's zone (the door code's "Обновлено"). */
fun formatTimestamp(millis: Long): String =
    SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(Date(millis))
