package app.state

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ui.Product

/** The catalog's products as the screens hold them. */
typealias ProductList = SnapshotStateList<Product>
