// results.ResultChecks = kotlin.ResultKt (throwOnFailure)
package results

object ResultChecks {
    @JvmStatic fun throwOnFailure(result: Any?) = f3.a_2.V(result)
}
