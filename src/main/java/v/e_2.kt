// v.e_2: androidx.compose.foundation.pager.PagerState.
package v

typealias e_2 = androidx.compose.foundation.pager.PagerState
