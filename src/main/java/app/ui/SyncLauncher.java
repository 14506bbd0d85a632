/*
 * Zero-argument callback that, when invoked, passes gate to c0.g_2.a and then hands a newly built
 * coroutine object, together with scope, to n3.x_2.p. mode is fixed by the constructor used and
 * picks the job. Mode 0 builds UpdateFirstNameJob with the Context payload, and mode 1 builds
 * SaveProfileCoroutine with the MutableState payload. Both jobs receive the key, the snackbar host
 * state and the five states.
 */
package app.ui;

import android.content.Context;

public final class SyncLauncher implements d3.a_2 {
    /**
     * Typed Object because its type depends on mode: it is a Context when mode is 0 and a
     * MutableState when mode is 1, and a() casts it to match.
     */
    public final Object payload;
    public final androidx.compose.ui.focus.FocusManager gate;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final String key;
    public final androidx.compose.material3.SnackbarHostState repository;
    public final androidx.compose.runtime.MutableState stateA;
    public final androidx.compose.runtime.MutableState stateB;
    public final androidx.compose.runtime.MutableState stateC;
    public final androidx.compose.runtime.MutableState stateD;
    public final androidx.compose.runtime.MutableState stateE;
    public final int mode;

    public SyncLauncher(androidx.compose.ui.focus.FocusManager gate, kotlinx.coroutines.CoroutineScope scope, String key, androidx.compose.material3.SnackbarHostState repository, androidx.compose.runtime.MutableState stateA, androidx.compose.runtime.MutableState stateB, androidx.compose.runtime.MutableState stateC, androidx.compose.runtime.MutableState stateD, androidx.compose.runtime.MutableState stateE, androidx.compose.runtime.MutableState payload) {
        this.mode = 1;
        this.gate = gate;
        this.scope = scope;
        this.key = key;
        this.repository = repository;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.payload = payload;
    }

    /**
     * In the Context constructor the Context is the fourth parameter, whereas the other
     * constructor takes its MutableState payload last. The argument types decide which overload,
     * and therefore which mode, applies.
     */
    public SyncLauncher(androidx.compose.ui.focus.FocusManager gate, kotlinx.coroutines.CoroutineScope scope, String key, Context payload, androidx.compose.material3.SnackbarHostState repository, androidx.compose.runtime.MutableState stateA, androidx.compose.runtime.MutableState stateB, androidx.compose.runtime.MutableState stateC, androidx.compose.runtime.MutableState stateD, androidx.compose.runtime.MutableState stateE) {
        this.mode = 0;
        this.gate = gate;
        this.scope = scope;
        this.key = key;
        this.payload = payload;
        this.repository = repository;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                Context context = (Context) payload;
                c0.g_2.a(gate);
                // Each call builds a new job object with a null continuation, so no job state
                // carries over between calls.
                n3.x_2.p(scope, null, null, new UpdateFirstNameJob(key, context, repository, stateA, stateB, stateC, stateD, stateE, null), 3);
                break;
            default:
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) payload;
                c0.g_2.a(gate);
                // The payload state is passed last here, after stateE, while UpdateFirstNameJob
                // receives its Context second.
                n3.x_2.p(scope, null, null, new SaveProfileCoroutine(key, repository, stateA, stateB, stateC, stateD, stateE, state, null), 3);
                break;
        }
        return Q2.q_2.a;
    }
}
