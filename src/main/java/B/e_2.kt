// B.e_2: the catalog's bound reference qtyInCart(cart, product): how many of the product the cart
// holds (the cart is keyed by product name; the pair's first value is the count).
package B

import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.ui.Product
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 with the cart as the bound receiver, so a call passes only the product. The name and
 * signature are what reflection and toString report.
 */
class e_2(private val cart: SnapshotStateMap<String, Pair<Int, Int>>) :
    FunctionReferenceImpl(1, cart, e_2::class.java, "qtyInCart", "qtyInCart(Lapp/ui/Product;)I", 0), d3.c_2 {
    /**
     * Reads the pair's first value for the product's name, and gives 0 when the name is absent.
     * For example, with a cart {"Tea" to (3, 5)}, Tea yields 3 and Coffee yields 0.
     */
    override fun invoke(p1: Any?): Any? = cart[(p1 as Product).name]?.first ?: 0
}
