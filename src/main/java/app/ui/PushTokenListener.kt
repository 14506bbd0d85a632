/*
 * Completion callback for a push-token request that sends a successful, non-null token to the
 * server with the phone it was built with.
 */
package app.ui

import com.example.petstoreapp2.api.Api
import com.google.android.gms.tasks.Task

/** On the push token, registers this device for [phone] with the server. */
class PushTokenListener(private val phone: String, private val kind: Int) : (Task<String>) -> Unit {
    override fun invoke(task: Task<String>) {
        // A failed or cancelled task is dropped here, with no retry.
        if (!task.isSuccessful) return
        val token = task.result ?: return
        // The empty callback discards the server's reply.
        Api.registerDevice(phone, token) { }
    }
}
