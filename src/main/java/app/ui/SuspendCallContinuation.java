/*
 * Resumption object for AccountScreens.refreshStockFlags: when resumed it stores the delivered
 * result, sets the top bit of label and re-enters that method with null arguments and itself.
 */
package app.ui;

import android.content.Context;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {

    public Context context;
    public List items;
    public Object result;
    public int label;

    public SuspendCallContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return AccountScreens.refreshStockFlags(null, null, null, this);
    }
}
