package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Advances the index cyclically after every delay, forever.
suspend fun RotateIndexCoroutine(delayMs: Long, items: List<*>, indexState: MutableState<Int>): Nothing {
    delay(delayMs)
    while (true) {
        // With three items the index goes 1, 2, 0, 1. An empty list makes the modulo throw
        // ArithmeticException.
        indexState.value = (indexState.value + 1) % items.size
        delay(delayMs)
    }
}
