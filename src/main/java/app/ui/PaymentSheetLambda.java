/*
 * Composable content lambda with two layouts, fixed by the constructor used. Mode 0, built from
 * five arguments, shows AccountScreens.showHomeTiles with a remembered SettingsLambda made from
 * four MutableStates. Mode 1, built with an Order, remembers a StateUpdateAction2 and passes it as
 * the first argument of I.g1_2.m together with ComposableHelpers.Noop. Both modes skip all work
 * when the Composer reports skipping.
 */
package app.ui;

import android.content.Context;

public final class PaymentSheetLambda implements d3.e_2 {
    public final int mode;

    public final Object content;
    public final Object context;
    public final Object navState;
    public final androidx.compose.runtime.MutableState amountState;
    public final androidx.compose.runtime.MutableState pinState;

    /**
     * Field names do not follow the arguments: nav goes to content, firstState to context and
     * secondState to navState. Mode 0 of invoke casts the fields back on exactly this mapping.
     */
    public PaymentSheetLambda(androidx.navigation.NavHostController nav, androidx.compose.runtime.MutableState amt, androidx.compose.runtime.MutableState pin, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState) {
        this.mode = 0;
        this.content = nav;
        this.context = firstState;
        this.navState = secondState;
        this.amountState = amt;
        this.pinState = pin;
    }

    /**
     * Here content holds the scope, context holds the Context and navState holds the Order. The
     * casts in mode 1 of invoke depend on this mapping.
     */
    public PaymentSheetLambda(
            androidx.compose.runtime.MutableState userState,
            androidx.compose.runtime.MutableState pinState,
            Order amount,
            Context context,
            kotlinx.coroutines.CoroutineScope scope
    ) {
        this.mode = 1;
        this.content = scope;
        this.context = context;
        this.navState = amount;
        this.amountState = userState;
        this.pinState = pinState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int flags = ((Number) obj2).intValue();
                // When the low two bits of flags equal 2 and the Composer is skipping, the whole
                // group is skipped and nothing is rebuilt.
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) this.content;
                    composer.startReplaceGroup(1779077594);
                    Object rememberedValue = composer.rememberedValue();
                    // SettingsLambda is created once for this group slot and then reused, because
                    // no input is compared. State objects passed to a later instance of this
                    // lambda do not reach the stored SettingsLambda.
                    if (rememberedValue == L.l_2.a) {
                        rememberedValue = new SettingsLambda(this.amountState, this.pinState, (androidx.compose.runtime.MutableState) this.context, (androidx.compose.runtime.MutableState) this.navState);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    AccountScreens.showHomeTiles(navController, (kotlin.jvm.functions.Function1) rememberedValue, composer, 48);
                }
                return Q2.q_2.a;
            default:
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.content;
                androidx.compose.runtime.Composer ui = (androidx.compose.runtime.Composer) obj;
                int flags2 = ((Number) obj2).intValue();
                if ((flags2 & 3) == 2 && ui.getSkipping()) {
                    ui.skipToGroupEnd();
                } else {
                    ui.startReplaceGroup(-2007897888);
                    // The non-short-circuit | makes all three changedInstance calls run, so each
                    // comparison is recorded by the Composer. StateUpdateAction2 is rebuilt when
                    // any of scope, context or order changes.
                    boolean changed2 = ui.changedInstance(scope) | ui.changedInstance((Context) this.context) | ui.changedInstance((Order) this.navState);
                    Context context = (Context) this.context;
                    Order order = (Order) this.navState;
                    Object action = ui.rememberedValue();
                    if (changed2 || action == L.l_2.a) {
                        action = new StateUpdateAction2(this.amountState, this.pinState, order, context, scope);
                        ui.updateRememberedValue(action);
                    }
                    ui.endReplaceGroup();
                    I.g1_2.m((d3.a_2) action, null, false, null, null, null, ComposableHelpers.Noop, ui, 805306368, 510);
                }
                return Q2.q_2.a;
        }
    }
}
