/*
 * Shows a snackbar without holding up the caller; showSaved and fire are two more names for the
 * same call.
 */
package app.ui

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch

/**
 * The profile's snackbar: shows [message] beside the caller's coroutine, so the caller goes on (its
 * finally clears the saving flag) while the snackbar is up. Also called showSaved and fire.
 */
suspend fun dispatchAction(host: SnackbarHostState, message: String) {
    // The new scope takes the caller's context, Job included, so the snackbar runs as the caller's
    // child: the caller goes on at once but finishes only after the snackbar has gone.
    CoroutineScope(currentCoroutineContext()).launch { host.showSnackbar(message) }
}

suspend fun showSaved(host: SnackbarHostState, message: String) = dispatchAction(host, message)

suspend fun SnackbarHostState.fire(message: String) = dispatchAction(this, message)
