// D3.k_2: the checkout's "save address" click, the chosen address handed to its callback.
package D3

/**
 * The item is captured at construction, so every click hands that same item to onSave.
 */
class k_2<T>(private val onSave: (T) -> Unit, private val item: T) : () -> Unit {
    override fun invoke() = onSave(item)
}
