package app.ui

/** A tap on a category card: passes the card's index to the callback (IntegerCallbackAction's Kotlin form). */
class CategorySelectAction(private val onClick: (Int) -> Unit, private val index: Int, private val mode: Int) : () -> Unit {
    override fun invoke() = onClick(index)
}
