package app.ui

import androidx.compose.runtime.MutableState

/** The number a state holds, as an Int. */
fun intValueOf(state: MutableState<*>): Int = (state.value as Number).toInt()
