// V.a_2: the content type of a lazy list section, made over the section's list: the library's
// default for items(list), which gives every item the type null.
package V

class a_2(private val section: Int, private val items: List<*>) : (Int) -> Any? {
    /**
     * Every index, even negative or past the end, gives the same null, so all items share one
     * content type.
     */
    override fun invoke(index: Int): Any? = null
}
