// W2.c_2 = kotlin.coroutines.jvm.internal.ContinuationImpl
package W2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation<Object> completion) { super(completion); }

    public c_2(Continuation<Object> completion, CoroutineContext context) { super(completion, context); }
}
