/*
 * Reads the shared PendingNav.route once and, when it holds "orders", passes that route and the
 * nav controller to the call in the try block. create builds a fresh instance bound to the same
 * controller for each start. invoke makes one and runs invokeSuspend directly. invokeSuspend has
 * no suspension point, so the whole check finishes inside invoke.
 */
package app.ui;

import app.navigation.PendingNav;

/**
 * Coroutine that consumes a pending navigation route and opens orders if that was the target.
 */
public final class OpenPendingOrdersCoroutine extends W2.i_2 implements d3.e_2 {
    public final androidx.navigation.NavHostController navController;

    public OpenPendingOrdersCoroutine(androidx.navigation.NavHostController navController, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.navController = navController;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new OpenPendingOrdersCoroutine(navController, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OpenPendingOrdersCoroutine invoke = (OpenPendingOrdersCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        // The same Unit value serves as the argument to invokeSuspend and as the return value.
        kotlin.Unit unitValue = Q2.q_2.a;
        invoke.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        f3.a_2.V(result);
        // The route is cleared before checking, so any pending value is consumed exactly once,
        // even if it is not "orders".
        String consumed = PendingNav.route;
        PendingNav.route = null;
        // Comparing with equals after the null check means any other route is dropped with no
        // effect.
        if (consumed != null && consumed.equals("orders")) {
            try {
                // Navigation failures are swallowed; the route is already cleared and is not
                // retried.
                x1.B_2.l(navController, "orders", null, 6);
            } catch (Throwable th) {
            }
        }
        return Q2.q_2.a;
    }
}
