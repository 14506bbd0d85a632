// Q2.q_2 = kotlin.Unit (a = Unit.INSTANCE)
package Q2

object q_2 {
    /**
     * The single Unit value, as a static field Java code can read.
     */
    @JvmField val a: Unit = Unit
}
