/*
 * Holds one tile's number, name, image references, three optional filters and description.
 */
package app.ui

data class MainTile(
    val number: Int,
    val name: String,
    @JvmField val image1: String,
    val image2: String?,
    val filter1: String?,
    val filter2: String?,
    val filter3: String?,
    val descr: String
)
