// f3.a_2 = merged statics: V kotlin.ResultKt.throwOnFailure, i accompanist SwipeRefresh, j TextRange(start, end)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "DEPRECATION", "UNCHECKED_CAST")
package f3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshState
import layouts.runComposable

object a_2 {
    /** The hand-built Filled.Edit, cached by AddressScreenComposables on first use. */
    @JvmField var d: androidx.compose.ui.graphics.vector.ImageVector? = null

    /**
     * Returns normally for a successful Result or any other value, and rethrows the stored
     * exception of a failed Result.
     */
    @JvmStatic fun V(result: Any?) {
        if (result is Result<*>) result.getOrThrow()
        // Covers a failure passed in unboxed form, as a bare Result.Failure object, which the
        // boxed check above does not match.
        if (result is Result.Failure) throw result.exception
    }

    /**
     * Nulls and a non-positive distance fall back to defaults: a plain Modifier, a top-centre
     * indicator, zero indicator padding and an 80 dp trigger, so 0f and -1f both mean 80 dp.
     */
    @JvmStatic fun i(state: SwipeRefreshState, onRefresh: () -> Any?, modifier: Modifier?, swipeEnabled: Boolean,
                     refreshTriggerDistance: Float, indicatorAlignment: Alignment?, indicatorPadding: androidx.compose.foundation.layout.PaddingValues?,
                     indicator: Any?, clipIndicatorToPadding: Boolean, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        // content arrives as a raw Function2, so it is retyped through compose.Unchecked and not
        // through Kotlin's as.
        val body = compose.Unchecked.cast<@Composable () -> Unit>(content)
        runComposable(composer) {
            // onRefresh's return value is discarded, since SwipeRefresh gets a lambda that returns
            // Unit.
            SwipeRefresh(state, { onRefresh() }, modifier ?: Modifier,
                refreshTriggerDistance = if (refreshTriggerDistance > 0f) refreshTriggerDistance.dp else 80.dp,
                indicatorAlignment = indicatorAlignment ?: Alignment.TopCenter,
                indicatorPadding = indicatorPadding ?: androidx.compose.foundation.layout.PaddingValues(0.dp),
                content = body)
        }
    }

    /**
     * Both ends must be non-negative; end may be less than start for a reversed selection.
     */
    @JvmStatic fun j(start: Int, end: Int): TextRange = TextRange(start, end)
}
