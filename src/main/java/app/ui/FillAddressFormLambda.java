/*
 * Runs as a coroutine body that copies three fields of a CatalogDeepLink into three Compose states
 * and then calls onFilled. create makes a fresh copy bound to the new continuation. invoke runs
 * that copy's invokeSuspend at once with the unit value. The body has no suspension point, so
 * invoke always returns the unit value.
 */
package app.ui;

public final class FillAddressFormLambda extends W2.i_2 implements d3.e_2 {
    public final d3.a_2 onFilled;
    public final CatalogDeepLink addressSource;
    public final androidx.compose.runtime.MutableState categoryState;
    public final androidx.compose.runtime.MutableState phoneState;
    public final androidx.compose.runtime.MutableState streetState;

    public FillAddressFormLambda(CatalogDeepLink addressSource, d3.a_2 onFilled, androidx.compose.runtime.MutableState categoryState, androidx.compose.runtime.MutableState phoneState, androidx.compose.runtime.MutableState streetState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.addressSource = addressSource;
        this.onFilled = onFilled;
        this.categoryState = categoryState;
        this.phoneState = phoneState;
        this.streetState = streetState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new FillAddressFormLambda(addressSource, onFilled, categoryState, phoneState, streetState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation works on a new instance from create, not on this one.
        FillAddressFormLambda lambda = (FillAddressFormLambda) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = Q2.q_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        f3.a_2.V(result);
        CatalogDeepLink source = addressSource;
        // With a null source, nothing is written and onFilled is not called.
        if (source != null) {
            d3.a_2 callback = onFilled;
            androidx.compose.runtime.MutableState firstState = categoryState;
            androidx.compose.runtime.MutableState secondState = phoneState;
            androidx.compose.runtime.MutableState thirdState = streetState;
            String category = source.category;
            boolean initialized = AccountScreens.cacheInitialized;
            // All three states are set before the callback, so onFilled sees category, subcategory
            // and brandFilter already in place in the first, second and third states.
            firstState.setValue(category);
            secondState.setValue(source.subcategory);
            thirdState.setValue(source.brandFilter);
            callback.a();
        }
        return Q2.q_2.a;
    }
}
