// R2.n_2 = kotlin.collections.CollectionsKt (L listOf(vararg), N throwIndexOverflow)
package R2

object n_2 {
    @JvmStatic fun <T> L(vararg elements: T): List<T> = elements.asList()
    @JvmStatic fun N(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
