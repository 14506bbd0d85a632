/*
 * Click handler that passes the focus manager to c0.g_2.a, then builds a ConfirmEmailCoroutine and
 * hands it with the captured scope to n3.x_2.p. The string, snackbar host and five mutable states
 * go straight into the coroutine. a() itself returns Unit and reads none of the states.
 */
package app.ui;

public final class LaunchCoroutineAction implements d3.a_2 {
    public final androidx.compose.ui.focus.FocusManager f$0;
    public final kotlinx.coroutines.CoroutineScope f$1;
    public final String f$2;
    public final androidx.compose.material3.SnackbarHostState f$3;
    public final androidx.compose.runtime.MutableState f$4;
    public final androidx.compose.runtime.MutableState f$5;
    public final androidx.compose.runtime.MutableState f$6;
    public final androidx.compose.runtime.MutableState f$7;
    public final androidx.compose.runtime.MutableState f$8;

    /**
     * Argument order matters: the five states are forwarded to ConfirmEmailCoroutine in the order
     * f$4 to f$8, so swapping two here swaps them there too.
     */
    public LaunchCoroutineAction(androidx.compose.ui.focus.FocusManager controller, kotlinx.coroutines.CoroutineScope scope, String str, androidx.compose.material3.SnackbarHostState snackbarHostState, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5) {
        this.f$0 = controller;
        this.f$1 = scope;
        this.f$2 = str;
        this.f$3 = snackbarHostState;
        this.f$4 = mutableState;
        this.f$5 = mutableState2;
        this.f$6 = mutableState3;
        this.f$7 = mutableState4;
        this.f$8 = mutableState5;
    }

    @Override // d3.a_2
    public final Object a() {
        androidx.compose.ui.focus.FocusManager controller = this.f$0;
        c0.g_2.a(controller);
        // A new coroutine object is built on every call, so repeated clicks never share one
        // instance. It is built with a null continuation.
        ConfirmEmailCoroutine confirmEmailCoroutine = new ConfirmEmailCoroutine(this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, null);
        kotlinx.coroutines.CoroutineScope scope = this.f$1;
        n3.x_2.p(scope, null, null, confirmEmailCoroutine, 3);
        return Q2.q_2.a;
    }
}
