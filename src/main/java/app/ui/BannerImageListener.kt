package app.ui

/** The banner request's listener: logs a failed image. */
internal typealias BannerImageListener = TagMatcher
