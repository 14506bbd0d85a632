package app.ui

/** CheckoutSectionLambda's click on a payment or delivery choice: [PaymentMethodCallback] for a Kotlin callback. */
class CheckoutSelectAction(private val onSelected: (Nothing) -> Unit, private val mode: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val target = onSelected as (Any?) -> Unit
        PaymentMethodCallback(object : d3.c_2 { override fun invoke(p1: Any?): Any? = target(p1) }, mode).a()
    }
}
