// V2.a_2 = kotlin.coroutines.intrinsics.CoroutineSingletons (COROUTINE_SUSPENDED)
package V2

object a_2 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
