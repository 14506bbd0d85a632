/*
 * Coroutine body that copies a set of selected ids into a MutableState. It passes 2 and its
 * completion to the W2.i_2 superclass. invoke uses create to build a fresh instance bound to the
 * given continuation, then calls invokeSuspend on that instance directly. invokeSuspend first
 * calls f3.a_2.V on its argument and then writes the copy.
 */
package app.ui;

import java.util.Collection;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class SelectedSetCollector extends W2.i_2 implements d3.e_2 {

    public final Set selectedIds;
    public final androidx.compose.runtime.MutableState selectedState;

    public SelectedSetCollector(Set selectedIds, androidx.compose.runtime.MutableState selectedState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.selectedIds = selectedIds;
        this.selectedState = selectedState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The new instance reuses this instance's set and state, and only the continuation
        // differs.
        return new SelectedSetCollector(this.selectedIds, this.selectedState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectedSetCollector collector = (SelectedSetCollector) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit each = Q2.q_2.a;
        // The result of invokeSuspend is not checked, so invoke always returns Q2.q_2.a.
        collector.invokeSuspend(each);
        return each;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f3.a_2.V(obj);
        Set selectedIds = this.selectedIds;
        // Publishes a copy of the ids only when there are any.
        if (!((Collection) selectedIds).isEmpty()) {
            Set ids = CollectionsKt.toSet((Iterable) selectedIds);
            // An empty set leaves the previous value in selectedState, so an emptied selection
            // does not clear the state.
            this.selectedState.setValue(ids);
        }
        return Q2.q_2.a;
    }
}
