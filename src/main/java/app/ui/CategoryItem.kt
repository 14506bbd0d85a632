package app.ui

// UI model of a tile
internal data class TileUi(
    val number: Int,
    val title: String,
    val remote: MainTile?,
    val localRes: Int? = null,
    val link: CatalogDeepLink?,
    val openDetail: Boolean
)
