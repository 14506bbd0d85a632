/*
 * Reads the stored name and then the phone from SessionRepository into two Compose states and
 * prints both, so observers recompose with each value as it is assigned.
 */
package app.ui

import android.content.Context
import app.session.SessionRepository

// === Coroutine: load session values asynchronously ===
private suspend fun loadSessionCoroutine(context: Context,
                                         nameState: androidx.compose.runtime.MutableState<String?>,
                                         phoneState: androidx.compose.runtime.MutableState<String?>) {
    nameState.value = SessionRepository.getName(context)
    phoneState.value = SessionRepository.getPhone(context)
    println("SESSION loaded name=${nameState.value} phone=${phoneState.value}")
}
