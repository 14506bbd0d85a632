// t3.a_2 (merged statics): a = foundation HorizontalPager (explicit composer, null = library default), i = OkHttp String.toMediaType().
package t3

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.dp
import layouts.runComposable
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/**
 * Holds two unrelated static helpers: a media type parser, and a HorizontalPager entry point that
 * takes nullable arguments and fills in library defaults.
 */
object a_2 {
    /**
     * toMediaType throws IllegalArgumentException on text that isn't a well-formed type/subtype,
     * for example "json" with no slash.
     */
    @JvmStatic
    fun i(mediaType: String): MediaType = mediaType.toMediaType()

    /**
     * Each null argument falls back to a default: no modifier, zero padding, PageSize.Fill,
     * vertical centring, and the pager's standard fling behaviour and nested scroll for this
     * state. pageSpacing is a raw number read as dp, so 8f becomes 8.dp.
     */
    @JvmStatic
    fun a(
        state: PagerState, modifier: Modifier?, contentPadding: PaddingValues?, pageSize: PageSize?, pageSpacing: Float,
        verticalAlignment: Alignment.Vertical?, flingBehavior: TargetedFlingBehavior?, reverseLayout: Boolean,
        key: ((Int) -> Any)?, pageNestedScrollConnection: NestedScrollConnection?,
        pageContent: Function4<PagerScope, Int, Composer, Int, Any?>, composer: Composer, changed: Int,
    ) = runComposable(composer) {
        // Each page calls the caller's function with the pager scope, the page index, the current
        // composer and 0 as its last argument. This call happens every time that page composes.
        HorizontalPager(
            state = state,
            modifier = modifier ?: Modifier,
            contentPadding = contentPadding ?: PaddingValues(0.dp),
            pageSize = pageSize ?: PageSize.Fill,
            pageSpacing = pageSpacing.dp,
            verticalAlignment = verticalAlignment ?: Alignment.CenterVertically,
            flingBehavior = flingBehavior ?: PagerDefaults.flingBehavior(state = state),
            reverseLayout = reverseLayout,
            key = key,
            pageNestedScrollConnection = pageNestedScrollConnection
                ?: PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
        ) { page -> pageContent.invoke(this, page, currentComposer, 0) }
    }
}
