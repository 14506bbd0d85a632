package app.ui;

import android.content.Context;

/**
 * One class serves two composable bodies picked by mode, and the untyped fields change meaning
 * with it. In mode 0, content is the nav controller and context/navState are extra states. In mode
 * 1 they hold the scope, a Context and an Order.
 */
public final class PaymentSheetLambda implements d3.e_2 {
    public final int mode;

    public final Object content;
    public final Object context;
    public final Object navState;
    public final L.a0_2 amountState;
    public final L.a0_2 pinState;

    /**
     * Mode 0 stores firstState and secondState in the fields named context and navState. These are
     * read back as L.a0_2, not as a Context.
     */
    public PaymentSheetLambda(x1.B_2 nav, L.a0_2 amt, L.a0_2 pin, L.a0_2 firstState, L.a0_2 secondState) {
        this.mode = 0;
        this.content = nav;
        this.context = firstState;
        this.navState = secondState;
        this.amountState = amt;
        this.pinState = pin;
    }

    public PaymentSheetLambda(
            L.a0_2 userState,
            L.a0_2 pinState,
            Order amount,
            Context context,
            s3.c_2 scope
    ) {
        // Mode 1 stores the Order in navState and the scope in content.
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
                L.p_2 composer = (L.p_2) obj;
                int flags = ((Number) obj2).intValue();
                // When the low two flag bits equal 2 and composer.B() is true, P() runs instead of
                // the body.
                if ((flags & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    x1.B_2 navController = (x1.B_2) this.content;
                    composer.V(1779077594);
                    Object rememberedValue = composer.K();
                    // The SettingsLambda is built only when the slot holds L.l_2.a. Mode 0 never
                    // rebuilds it, even if its four states change.
                    if (rememberedValue == L.l_2.a) {
                        rememberedValue = new SettingsLambda(this.amountState, this.pinState, (L.a0_2) this.context, (L.a0_2) this.navState);
                        composer.f0(rememberedValue);
                    }
                    composer.p(false);
                    AccountScreens.showHomeTiles(navController, (d3.c_2) rememberedValue, composer, 48);
                }
                return Q2.q_2.a;
            default:
                s3.c_2 scope = (s3.c_2) this.content;
                L.p_2 ui = (L.p_2) obj;
                int flags2 = ((Number) obj2).intValue();
                if ((flags2 & 3) == 2 && ui.B()) {
                    ui.P();
                } else {
                    ui.V(-2007897888);
                    // The non-short-circuit | makes every h() call run. The action is rebuilt when
                    // scope, context or order change, but not when amountState or pinState do.
                    boolean changed2 = ui.h(scope) | ui.h((Context) this.context) | ui.h((Order) this.navState);
                    Context context = (Context) this.context;
                    Order order = (Order) this.navState;
                    Object action = ui.K();
                    if (changed2 || action == L.l_2.a) {
                        action = new StateUpdateAction2(this.amountState, this.pinState, order, context, scope);
                        ui.f0(action);
                    }
                    ui.p(false);
                    I.g1_2.m((d3.a_2) action, null, false, null, null, null, ComposableHelpers.Noop, ui, 805306368, 510);
                }
                return Q2.q_2.a;
        }
    }
}
