/*
 * Runs one suspending call, Z1.k_2.h with appContext and Z1.m_2.LIGHT, as a resumable coroutine
 * body whose label records whether that call has started. create binds a fresh copy to a new
 * continuation, and invoke starts that copy from label 0.
 */
package app.ui

import android.content.Context

class LoadBalanceCoroutine(
    @JvmField val appContext: Context,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : W2.i_2(2, completion), d3.e_2 {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return LoadBalanceCoroutine(appContext, completion as kotlin.coroutines.Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as kotlin.coroutines.Continuation<Any?>) as LoadBalanceCoroutine).invokeSuspend(Result.success(Q2.q_2.a))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            f3.a_2.V(result)
        } else {
            f3.a_2.V(result)
            // label becomes 1 before the call, so a later resume lands in the state-1 branch and
            // only hands the result to f3.a_2.V without calling again.
            label = 1
            val outcome = Z1.k_2.h(appContext, Z1.m_2.LIGHT, this)
            val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            // Returning COROUTINE_SUSPENDED makes the caller suspend; any other outcome means the
            // call finished at once.
            if (outcome === suspended) {
                return suspended
            }
        }
        return Q2.q_2.a
    }
}
