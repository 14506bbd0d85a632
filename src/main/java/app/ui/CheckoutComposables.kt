package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import layouts.runComposable

/** The checkout's delivery and address button contents (CheckoutSectionLambda). */
@Suppress("UNCHECKED_CAST")
object CheckoutComposables {
    @JvmField val deliveryButtonContent = compose.Unchecked.cast<(RowScope, Composer, Int) -> Unit>(DELIVERY_BUTTON)
    @JvmField val pickupButtonContent = compose.Unchecked.cast<(RowScope, Composer, Int) -> Unit>(PICKUP_BUTTON)
    @JvmField val addAddressButtonContent = compose.Unchecked.cast<(RowScope, Composer, Int) -> Unit>(ADD_ADDRESS_BUTTON)
    @JvmField val changeAddressButtonContent = compose.Unchecked.cast<(RowScope, Composer, Int) -> Unit>(EDIT_BUTTON)
    @JvmField val saveAddressButtonContent: (RowScope, Composer, Int) -> Unit = { _, c, _ -> runComposable(c) { Text("Сохранить") } }
}
