/*
 * Keeps only the resumed result and the resume label for AccountScreens.syncCardsIfDue while it is
 * suspended.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public StateContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 of label before syncCardsIfDue is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return AccountScreens.syncCardsIfDue(null, null, 0, null, this);
    }
}
