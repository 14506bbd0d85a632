/*
 * Provides one callable that writes its argument into a state holder, with kind choosing the
 * expected type and any cleanup of the value; kind 5 instead returns an object built from the
 * state for a disposable effect.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectScope

// One callback class for several state setters; the kind selects the branch.
class StateUpdater(val state: L.a0_2<*>, val kind: Int) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        // The argument must match the type the kind expects, or the cast throws
        // ClassCastException; most kinds expect a String.
        when (kind) {
            0 -> (state as L.a0_2<String>).value = p1 as String
            1 -> (state as L.a0_2<Boolean>).value = p1 as Boolean
            2 -> (state as L.a0_2<Boolean>).value = p1 as Boolean
            3 -> (state as L.a0_2<String>).value = p1 as String
            4 -> (state as L.a0_2<String>).value = p1 as String
            5 -> {
                // Disposable effect: hands back the dispose handle for this state.
                p1 as DisposableEffectScope
                return I.N1_2(3, state)
            }
            6 -> (state as L.a0_2<String>).value = p1 as String
            7 -> (state as L.a0_2<String>).value = p1 as String
            8 -> (state as L.a0_2<String>).value = p1 as String
            9 -> (state as L.a0_2<FormOption>).value = p1 as FormOption
            10 -> (state as L.a0_2<String>).value = p1 as String
            11 -> (state as L.a0_2<FormChoice>).value = p1 as FormChoice
            // Kind 12 and every kind not listed, such as a negative one or one above 15, store the
            // phone after AccountScreens.normalizePhoneDigits.
            12 -> (state as L.a0_2<String>).value = AccountScreens.normalizePhoneDigits(p1 as String)
            // Keeps only digits, at most six of them.
            13 -> (state as L.a0_2<String>).value = (p1 as String).filter { it.isDigit() }.take(6)
            14 -> (state as L.a0_2<String>).value = p1 as String
            15 -> (state as L.a0_2<String>).value = p1 as String
            else -> (state as L.a0_2<String>).value = AccountScreens.normalizePhoneDigits(p1 as String)
        }
        // Setters return Unit so the class fits the (Any?) -> Any signature; only kind 5 returns
        // something else.
        return Unit
    }
}
