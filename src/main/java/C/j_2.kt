// Borrowed name C.j_2: shared outlined helpers (j: end group + start replace group + rememberedValue; k, l: string concat; t: set composite key hash).
package C

import androidx.compose.runtime.Composer

object j_2 {
    /**
     * Closes the current node or replace group before opening the new replace group under key, so
     * the new group is a sibling rather than a child. It then returns that group's remembered
     * slot.
     */
    @JvmStatic fun j(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /**
     * For example, k(3, "x", "y") gives "x3y", and l("n=", 5) gives "n=5".
     */
    @JvmStatic fun k(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    @JvmStatic fun l(prefix: String, value: Int): String = prefix + value

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun t(remembered: Int, composer: Composer, value: Int, setter: Function2<*, *, Unit>) {
        composer.updateRememberedValue(remembered)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }
}
