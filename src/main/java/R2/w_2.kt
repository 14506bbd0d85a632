// R2.w_2 = kotlin.collections.EmptyMap (d = its INSTANCE, i.e. emptyMap())
package R2

object w_2 {
    @JvmField val d: Map<Any?, Any?> = emptyMap()
}
