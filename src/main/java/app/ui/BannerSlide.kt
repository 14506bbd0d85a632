package app.ui

/** A banner slide: its picture (null for a plain fill), its kind (the time it stays) and its caption. */
data class BannerSlide(val media: String?, val type: Int, val caption: String)
