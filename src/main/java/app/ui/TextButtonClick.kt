/*
 * Click handler whose invoke body is empty, so a tap has no effect.
 */
package app.ui

/** A click that captures nothing, so it has nothing to act on (the code screen's secondary button). */
class TextButtonClick(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
