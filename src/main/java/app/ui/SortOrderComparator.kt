/*
 * Comparator that sorts MainTile objects by number, smallest first; equal numbers tie.
 */
package app.ui

/** Orders home tiles by their number. */
class SortOrderComparator(private val kind: Int) : Comparator<MainTile> {
    override fun compare(a: MainTile, b: MainTile): Int = a.number.compareTo(b.number)
}
