/*
 * Supplies the notification channel's id and builds the channel object for API 26 and above.
 */
package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** The app's one notification channel, "petstore_default" (API 26 and up). */
object NotificationChannelHelper {
    const val CHANNEL_ID = "petstore_default"

    /** Nothing has to be set up before the channel is made; kept for the service's call. */
    fun prepare() {}

    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannel(): NotificationChannel =
        NotificationChannel(CHANNEL_ID, "Заказы", NotificationManager.IMPORTANCE_DEFAULT).apply {
            description = "Статус заказов"
        }
}
