package app.ui

import com.example.petstoreapp2.MainActivity
import kotlinx.coroutines.CoroutineScope

/** The activity's new push token (AppEventHandler kind 0): sent to the server with the signed-in phone. */
fun RegisterTokenAction(activity: MainActivity, token: String): suspend CoroutineScope.() -> Unit =
    { SendPushTokenCoroutine(activity, token) }
