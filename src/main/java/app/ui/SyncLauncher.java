package app.ui;

import android.content.Context;

/**
 * Deferred action whose constructor picks the mode: mode 0 holds a Context as payload, mode 1 a
 * state holder.
 */
public final class SyncLauncher implements d3.a_2 {
    public final Object payload;
    public final c0.g_2 gate;
    public final n3.v_2 scope;
    public final String key;
    public final I.c3_2 repository;
    public final L.a0_2 stateA;
    public final L.a0_2 stateB;
    public final L.a0_2 stateC;
    public final L.a0_2 stateD;
    public final L.a0_2 stateE;
    public final int mode;

    /**
     * The payload comes last here but fourth in the other constructor, so argument order differs
     * between the modes.
     */
    public SyncLauncher(c0.g_2 gate, n3.v_2 scope, String key, I.c3_2 repository, L.a0_2 stateA, L.a0_2 stateB, L.a0_2 stateC, L.a0_2 stateD, L.a0_2 stateE, L.a0_2 payload) {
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

    public SyncLauncher(c0.g_2 gate, n3.v_2 scope, String key, Context payload, I.c3_2 repository, L.a0_2 stateA, L.a0_2 stateB, L.a0_2 stateC, L.a0_2 stateD, L.a0_2 stateE) {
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
                // The gate call runs before the coroutine is launched, in both branches.
                c0.g_2.a(gate);
                n3.x_2.p(scope, null, null, new UpdateFirstNameJob(key, context, repository, stateA, stateB, stateC, stateD, stateE, null), 3);
                break;
            default:
                // This cast holds only because the mode-1 constructor is the only one that stores
                // a state holder here.
                L.a0_2 state = (L.a0_2) payload;
                c0.g_2.a(gate);
                n3.x_2.p(scope, null, null, new SaveProfileCoroutine(key, repository, stateA, stateB, stateC, stateD, stateE, state, null), 3);
                break;
        }
        return Q2.q_2.a;
    }
}
