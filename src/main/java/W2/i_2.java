// W2.i_2 = kotlin.coroutines.jvm.internal.SuspendLambda
package W2;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    /**
     * arity is the lambda's parameter count; the one-argument form below leaves the completion
     * continuation null.
     */
    public i_2(int arity, Continuation<Object> completion) { super(arity, completion); }

    public i_2(int arity) { super(arity); }
}
