/*
 * Gives the home tile types and fields the names their callers use: typealiases, a function named
 * and called like a constructor, and short extension properties that forward to MainTile's fields.
 */
package app.ui

import androidx.compose.runtime.MutableState

// The home tiles' names as their callers spell them.

/** A tile's catalog filter. */
typealias CategoryFilter = CatalogDeepLink

/** A home tile as the panel builds it. */
internal typealias CategoryItem = TileUi

/**
 * Passes link and openDetail by name, so any TileUi parameters not passed keep their defaults.
 */
internal fun CategoryItem(number: Int, title: String, remote: MainTile?, link: CatalogDeepLink?, openDetail: Boolean) =
    TileUi(number, title, remote, link = link, openDetail = openDetail)

// MainTile's fields under the names the panel reads: name and the three filters.
internal val MainTile.b: String get() = name
internal val MainTile.e: String? get() = filter1
internal val MainTile.f: String? get() = filter2
internal val MainTile.g: String? get() = filter3


/** The brand menu's reset entry: clears the chosen brands. */
@Suppress("UNUSED_PARAMETER")
fun StateUpdateAction(selected: MutableState<Set<String>>, kind: Int): () -> Unit = { selected.value = emptySet() }
