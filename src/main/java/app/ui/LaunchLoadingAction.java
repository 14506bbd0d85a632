/*
 * Starts a background status check when run: it sets the loading state to true and launches a
 * coroutine in the given scope that gets the input, the success, error, navigate and loading
 * states, and the context. Mode 0 launches PollStatusCoroutine and first requires l3.e_2.m0(input)
 * to return false; mode 1 launches PollStatusCoroutine2 with no such check. The constructor used
 * picks the mode, since their parameters differ only in order.
 */
package app.ui;

import android.content.Context;

public final class LaunchLoadingAction implements d3.a_2 {

    public final int mode;
    public final String input;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState loading;
    public final androidx.compose.runtime.MutableState success;
    public final androidx.compose.runtime.MutableState error;
    public final androidx.compose.runtime.MutableState navigate;
    public final Context context;

    /**
     * Scope-first constructor: builds mode 1.
     */
    public LaunchLoadingAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState loading, String input, androidx.compose.runtime.MutableState success, androidx.compose.runtime.MutableState error, androidx.compose.runtime.MutableState navigate, Context context) {
        this.mode = 1;
        this.scope = scope;
        this.loading = loading;
        this.input = input;
        this.success = success;
        this.error = error;
        this.navigate = navigate;
        this.context = context;
    }

    /**
     * Input-first constructor: builds mode 0.
     */
    public LaunchLoadingAction(String input, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState loading, androidx.compose.runtime.MutableState success, androidx.compose.runtime.MutableState error, androidx.compose.runtime.MutableState navigate, Context context) {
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
                kotlinx.coroutines.CoroutineScope scope = this.scope;
                androidx.compose.runtime.MutableState loading = this.loading;
                androidx.compose.runtime.MutableState success = this.success;
                androidx.compose.runtime.MutableState error = this.error;
                androidx.compose.runtime.MutableState navigate = this.navigate;
                Context context = this.context;
                // When l3.e_2.m0 returns true nothing happens at all: loading stays unchanged and
                // no coroutine starts.
                if(!l3.e_2.m0(input)) {
                    boolean cacheInitialized = AccountScreens.cacheInitialized;
                    // Loading is set before the launch, so it is already true when the coroutine
                    // begins; this action never sets it back, and the coroutine receives the same
                    // state.
                    loading.setValue(true);
                    n3.x_2.p(scope, null, null, new PollStatusCoroutine(input, success, error, navigate, context, loading), 3);
                }

                return Q2.q_2.a;
            }
            default: {
                kotlinx.coroutines.CoroutineScope scope = this.scope;
                androidx.compose.runtime.MutableState loading = this.loading;
                String input = this.input;
                androidx.compose.runtime.MutableState success = this.success;
                androidx.compose.runtime.MutableState error = this.error;
                androidx.compose.runtime.MutableState navigate = this.navigate;
                Context context = this.context;
                boolean cacheInitialized = AccountScreens.cacheInitialized;
                loading.setValue(true);
                // No input check in this mode: whatever input was captured goes straight to
                // PollStatusCoroutine2.
                n3.x_2.p(scope, null, null, new PollStatusCoroutine2(input, success, error, navigate, context, loading), 3);
                return Q2.q_2.a;
            }
        }
    }
}
