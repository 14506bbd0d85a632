package app.ui;

/**
 * Action that calls c0.g_2.a on the controller, then starts ConfirmEmailCoroutine in the captured
 * scope with the string, snackbar state and five states.
 */
public final class LaunchCoroutineAction implements d3.a_2 {
    public final c0.g_2 f$0;
    public final n3.v_2 f$1;
    public final String f$2;
    public final I.c3_2 f$3;
    public final L.a0_2 f$4;
    public final L.a0_2 f$5;
    public final L.a0_2 f$6;
    public final L.a0_2 f$7;
    public final L.a0_2 f$8;

    public LaunchCoroutineAction(c0.g_2 controller, n3.v_2 scope, String str, I.c3_2 snackbarHostState, L.a0_2 mutableState, L.a0_2 mutableState2, L.a0_2 mutableState3, L.a0_2 mutableState4, L.a0_2 mutableState5) {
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
        c0.g_2 controller = this.f$0;
        // This call runs synchronously, before the coroutine is started.
        c0.g_2.a(controller);
        ConfirmEmailCoroutine confirmEmailCoroutine = new ConfirmEmailCoroutine(this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, null);
        n3.v_2 scope = this.f$1;
        n3.x_2.p(scope, null, null, confirmEmailCoroutine, 3);
        return Q2.q_2.a;
    }
}
