package app.ui;

import android.content.Context;

/**
 * Click handler that sets loading to true and launches a polling coroutine in scope. The two
 * constructors differ only in argument order, and that order alone chooses mode 0 or 1.
 */
public final class LaunchLoadingAction implements d3.a_2 {

    public final int mode;
    public final String input;
    public final s3.c_2 scope;
    public final L.a0_2 loading;
    public final L.a0_2 success;
    public final L.a0_2 error;
    public final L.a0_2 navigate;
    public final Context context;

    public LaunchLoadingAction(s3.c_2 scope, L.a0_2 loading, String input, L.a0_2 success, L.a0_2 error, L.a0_2 navigate, Context context) {
        this.mode = 1;
        this.scope = scope;
        this.loading = loading;
        this.input = input;
        this.success = success;
        this.error = error;
        this.navigate = navigate;
        this.context = context;
    }

    public LaunchLoadingAction(String input, s3.c_2 scope, L.a0_2 loading, L.a0_2 success, L.a0_2 error, L.a0_2 navigate, Context context) {
        this.mode = 0;
        this.input = input;
        this.scope = scope;
        this.loading = loading;
        this.success = success;
        this.error = error;
        this.navigate = navigate;
        this.context = context;
    }

    @Override
    public final Object a() {
        switch(this.mode) {
            case 0: {
                String input = this.input;
                s3.c_2 scope = this.scope;
                L.a0_2 loading = this.loading;
                L.a0_2 success = this.success;
                L.a0_2 error = this.error;
                L.a0_2 navigate = this.navigate;
                Context context = this.context;
                // Mode 0 does nothing when l3.e_2.m0(input) is true. Mode 1 has no such check and
                // always launches.
                if(!l3.e_2.m0(input)) {
                    boolean cacheInitialized = AccountScreens.cacheInitialized;
                    // Loading is set before the launch call, and the coroutine receives the same
                    // holder along with the success, error and navigate holders.
                    loading.setValue(true);
                    n3.x_2.p(scope, null, null, new PollStatusCoroutine(input, success, error, navigate, context, loading, null), 3);
                }

                return Q2.q_2.a;
            }
            default: {
                s3.c_2 scope = this.scope;
                L.a0_2 loading = this.loading;
                String input = this.input;
                L.a0_2 success = this.success;
                L.a0_2 error = this.error;
                L.a0_2 navigate = this.navigate;
                Context context = this.context;
                boolean cacheInitialized = AccountScreens.cacheInitialized;
                loading.setValue(true);
                n3.x_2.p(scope, null, null, new PollStatusCoroutine2(input, success, error, navigate, context, loading, null), 3);
                return Q2.q_2.a;
            }
        }
    }
}
