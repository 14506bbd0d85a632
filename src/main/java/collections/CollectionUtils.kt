// collections.CollectionUtils = kotlin.collections.CollectionsKt (firstOrNull)
package collections

object CollectionUtils {
    @JvmStatic fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()
}
