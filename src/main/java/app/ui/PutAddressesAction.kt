package app.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.example.petstoreapp2.api.Api

private suspend fun putAddressesAction(addrClient: String, cart: SnapshotStateList<Int>) {
    // Any failure from the upload is caught and dropped. The cart is sent as a copied list.
    runCatching {
        Api.putAddresses(addrClient, cart.toList())
    }
}
