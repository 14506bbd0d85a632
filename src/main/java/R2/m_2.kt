// R2.m_2 = kotlin.collections.CollectionsKt (j0 sortedWith, k0 take(n, list), q0 toSet)
package R2

object m_2 {
    @JvmStatic fun <T> j0(iterable: Iterable<T>, comparator: Comparator<in T>): List<T> = iterable.sortedWith(comparator)
    @JvmStatic fun <T> k0(n: Int, iterable: Iterable<T>): List<T> = iterable.take(n)
    @JvmStatic fun <T> q0(iterable: Iterable<T>): Set<T> = iterable.toSet()
}
