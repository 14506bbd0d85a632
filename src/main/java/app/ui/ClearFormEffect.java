/*
 * Resets a form held in four Compose MutableState holders when run as a coroutine: three are set
 * to null and the fourth to an empty string. create makes a fresh instance for a new continuation
 * with the same four holders. invoke creates one and runs its body at once, and invokeSuspend does
 * the reset with no suspension point.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ClearFormEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState firstField;
    public final MutableState secondField;
    public final MutableState thirdField;
    public final MutableState textField;

    public ClearFormEffect(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Continuation continuation) {
        super(2, continuation);
        this.firstField = mutableState;
        this.secondField = mutableState2;
        this.thirdField = mutableState3;
        this.textField = mutableState4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The rebuilt instance keeps the same holders, so every run clears the same form state.
        MutableState mutableState = this.thirdField;
        MutableState mutableState2 = this.textField;
        return new ClearFormEffect(this.firstField, this.secondField, mutableState, mutableState2, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        ClearFormEffect clearFormEffect = (ClearFormEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        clearFormEffect.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here before any holder is cleared, so a failure
        // leaves the form as it was.
        ResultKt.throwOnFailure(obj);
        boolean enabled = AccountScreens.enabled;
        this.firstField.setValue(null);
        this.secondField.setValue(null);
        this.thirdField.setValue(null);
        // The text holder gets an empty string rather than null, unlike the three above.
        this.textField.setValue("");
        return Unit.INSTANCE;
    }
}
