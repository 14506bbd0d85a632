/*
 * Selects a tab when run as a coroutine: if the captured MainTab is non-null, it is written into
 * the shared MutableState, and a null tab leaves the current selection unchanged. invoke builds a
 * fresh instance through create and runs the body at once, without suspending.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SelectCategoryEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainTab tab;
    public final MutableState selectedTab;

    public SelectCategoryEffect(MainTab mainTab, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.tab = mainTab;
        this.selectedTab = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectCategoryEffect(this.tab, this.selectedTab, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        SelectCategoryEffect selectCategoryEffect = (SelectCategoryEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        selectCategoryEffect.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown here before the selection can change.
        ResultKt.throwOnFailure(obj);
        MainTab mainTab = this.tab;
        // Because of this check, a null tab does nothing rather than clearing the selection to
        // null.
        if (mainTab != null) {
            boolean enabled = AccountScreens.enabled;
            this.selectedTab.setValue(mainTab);
        }
        return Unit.INSTANCE;
    }
}
