package app.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.example.petstoreapp2.api.Api
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

private suspend fun putAddressesAction(addrClient: String, cart: SnapshotStateList<String>) {
    // Any failure from the upload is caught and dropped. The cart is sent as a copied list.
    runCatching {
        Api.putAddresses(addrClient, cart.toList())
    }
}

private val addressSync = kotlinx.coroutines.sync.Mutex()

/**
 * After the address list changed: keeps it on the device and sends it to the server for the signed-in
 * phone. [syncing] is true while that runs; one sync runs at a time, so the server gets the changes in order.
 */
fun shareSelectedItem(context: android.content.Context, addresses: SnapshotStateList<String>,
                      scope: kotlinx.coroutines.CoroutineScope, syncing: androidx.compose.runtime.MutableState<Boolean>) {
    scope.launch {
        addressSync.withLock {
            val phone = loadContextJob(context) ?: return@launch
            syncing.value = true
            SessionSync.saveServerAddresses(context, phone, addresses.toList())
            putAddressesAction(phone, addresses)
            syncing.value = false
        }
    }
}
