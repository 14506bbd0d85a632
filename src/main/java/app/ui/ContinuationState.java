/*
 * Saved state for resuming AccountScreens.checkStocksAndNotify: invokeSuspend stores the resumed
 * value, sets the sign bit of label, and calls that function again, passing itself as the
 * continuation.
 */
package app.ui;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public int label;
    public ScreenContentLambda owner;
    public Context context;

    public ContinuationState(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AccountScreens.checkStocksAndNotify(null, null, this);
    }
}
