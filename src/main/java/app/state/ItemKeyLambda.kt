/*
 * Builds lazy-list keys that join a section number and an item index.
 */
package app.state

/** Lazy-list item key: the list section's number and the item's index, unique across sections. */
class ItemKeyLambda(private val section: Int, private val items: List<*>) : (Int) -> Any {
    /**
     * Section 2, index 5 gives "2:5"; the colon keeps section 12 index 3 ("12:3") apart from
     * section 1 index 23 ("1:23").
     */
    override fun invoke(index: Int): Any = "$section:$index"
}
