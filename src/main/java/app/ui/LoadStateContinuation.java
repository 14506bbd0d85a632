/*
 * Holds the saved locals and resume point of AccountScreens.refreshIfStale while that function is
 * suspended.
 */
package app.ui;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStateContinuation extends ContinuationImpl {
    public Context L$0;
    public LoadState L$1;
    public long J$0;
    public Object result;
    public int label;

    public LoadStateContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 of label, so for example 1 becomes 0x80000001, before refreshIfStale is
        // called again with this object.
        this.label |= Integer.MIN_VALUE;
        return AccountScreens.refreshIfStale(null, 0, null, this);
    }
}
