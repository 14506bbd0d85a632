/*
 * Turns each incoming Firebase message into a system notification and forwards refreshed push
 * tokens for registration. onMessageReceived takes the title and body from the notification
 * payload, falling back to the data map. It builds an intent that reopens MainActivity with a
 * "screen" extra, which MainActivity reads in onCreate or onNewIntent. onNewToken hands the token
 * to registerPushTokenCoroutine on a background coroutine.
 */
package com.example.petstoreapp2

import notifications.NotificationChannelHelper

import app.ui.registerPushTokenCoroutine

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyFirebaseService : FirebaseMessagingService() {

    override fun onMessageReceived(msg: RemoteMessage) {
        Log.i("FCM", "onMessageReceived: data=${msg.data} notif=${msg.notification?.body}")

        // If neither the payload nor the data supplies a title, a fixed default is used; a missing
        // body becomes empty.
        val title = msg.notification?.title ?: msg.data["title"] ?: "Уведомление"
        val body  = msg.notification?.body  ?: msg.data["body"]  ?: ""
        val deeplink = msg.data["screen"]

        // Intent с дополнительным экраном
        val intent = android.content.Intent(this, MainActivity::class.java).apply {
            // NEW_TASK is required to start an activity from a service context; CLEAR_TOP removes
            // activities stacked above an existing MainActivity.
            addFlags(
                android.content.Intent.FLAG_ACTIVITY_NEW_TASK or
                        android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            putExtra("screen", deeplink ?: "orders")
        }

        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelHelper.prepare()
            val channel = NotificationChannelHelper.createChannel()
            nm.createNotificationChannel(channel)
        }

        // On O and later, this id must name a registered channel or the notification is not shown.
        val builder = NotificationCompat.Builder(this, "petstore_default").apply {
            setSmallIcon(android.R.drawable.ic_dialog_info)
            setContentTitle(title)
            setContentText(body)
            setContentIntent(pendingIntent)
            setAutoCancel(true)
        }

        val notification = builder.build()

        // The remainder keeps the id a non-negative int, so notifications rarely replace each
        // other; for example, 2147483650 ms gives id 3.
        nm.notify((System.currentTimeMillis() % Integer.MAX_VALUE).toInt(), notification)
    }

    override fun onNewToken(token: String) {
        Log.i("FCM", "onNewToken")
        val ctx = applicationContext
        // The application context, not the service, is captured, because the coroutine may outlive
        // this callback.
        CoroutineScope(Dispatchers.IO).launch {
            registerPushTokenCoroutine(ctx, token)
        }
    }
}
