package app.ui;

import android.content.Context;

/**
 * Mode 1 shows a checkable wrapper whose content is a mode-0 ScreenLambda. Mode 0 builds the
 * catalog callbacks and calls showCatalog.
 */
public final class ScreenLambda implements d3.e_2 {
    public final int mode;

    public final s3.c_2 scope;
    public final Context context;
    public final V.t_2 uiState;
    public final Context hostContext;
    public final V.w_2 balanceFlow;
    public final L.a0_2 emailState;
    public final V.w_2 historyFlow;
    public final L.a0_2 valueState;
    public final L.a0_2 limitState;

    public ScreenLambda(
            V.t_2 items,
            s3.c_2 scope,
            Context hostContext,
            Context context,
            V.w_2 balanceItems,
            L.a0_2 emailState,
            V.w_2 historyItems,
            L.a0_2 valueState,
            L.a0_2 limitState
    ) {
        this.mode = 0;
        this.uiState = items;
        this.scope = scope;
        // This constructor crosses names: the hostContext parameter lands in the field context,
        // and the context parameter lands in hostContext.
        this.context = hostContext;
        this.hostContext = context;
        this.balanceFlow = balanceItems;
        this.emailState = emailState;
        this.historyFlow = historyItems;
        this.valueState = valueState;
        this.limitState = limitState;
    }

    public ScreenLambda(
            s3.c_2 scope,
            Context context,
            V.t_2 snapshotList,
            Context hostContext,
            V.w_2 balanceItems,
            L.a0_2 emailState,
            V.w_2 historyItems,
            L.a0_2 valueState,
            L.a0_2 limitState
    ) {
        this.mode = 1;
        // Unlike the mode-0 constructor, this one stores each argument in the field of the same
        // name.
        this.scope = scope;
        this.context = context;
        this.uiState = snapshotList;
        this.hostContext = hostContext;
        this.balanceFlow = balanceItems;
        this.emailState = emailState;
        this.historyFlow = historyItems;
        this.valueState = valueState;
        this.limitState = limitState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                L.p_2 ui = (L.p_2) obj;
                int i = ((Number) obj2).intValue();
                if ((i & 3) == 2 && ui.B()) {
                    ui.P();
                } else {
                    // Each V() here is closed by the p(false) that follows its cached value. Keep
                    // the pairs balanced when adding callbacks.
                    ui.V(-2040220865);
                    Object onClick = ui.K();
                    // onSelectItem is created once from balanceFlow and never rebuilt.
                    if (onClick == L.l_2.a) {
                        onClick = new B.e_2(this.balanceFlow);
                        ui.f0(onClick);
                    }
                    d3.c_2 onSelectItem = (d3.c_2) ((j3.e_2) onClick);
                    ui.p(false);
                    ui.V(-2040219262);
                    // Both increment handlers are rebuilt only when scope, context or hostContext
                    // change. A change to uiState, balanceFlow or emailState alone keeps the
                    // cached handler.
                    boolean changed = ui.h(this.scope) | ui.h(this.context) | ui.h(this.hostContext);
                    Object incrementHandler = ui.K();
                    if (changed || incrementHandler == L.l_2.a) {
                        incrementHandler = new CartItemIncrementHandler(this.scope, this.balanceFlow, this.context, this.uiState, this.hostContext, this.emailState, 0);
                        ui.f0(incrementHandler);
                    }
                    d3.c_2 onIncrementFirst = (d3.c_2) ((j3.e_2) incrementHandler);
                    ui.p(false);
                    ui.V(-2040217572);
                    boolean changed2 = ui.h(this.scope) | ui.h(this.context) | ui.h(this.hostContext);
                    Object secondIncrementHandler = ui.K();
                    if (changed2 || secondIncrementHandler == L.l_2.a) {
                        // This handler differs from the first only by its final argument, 1
                        // instead of 0.
                        secondIncrementHandler = new CartItemIncrementHandler(this.scope, this.balanceFlow, this.context, this.uiState, this.hostContext, this.emailState, 1);
                        ui.f0(secondIncrementHandler);
                    }
                    d3.c_2 onIncrementSecond = (d3.c_2) ((j3.e_2) secondIncrementHandler);
                    ui.p(false);
                    ui.V(-2040216068);
                    // The decrement handler is rebuilt only when hostContext changes.
                    boolean changed3 = ui.h(this.hostContext);
                    Object deleteHandler = ui.K();
                    if (changed3 || deleteHandler == L.l_2.a) {
                        deleteHandler = new CartItemDecrementHandler(this.emailState, this.balanceFlow, this.hostContext);
                        ui.f0(deleteHandler);
                    }
                    d3.c_2 onDecrement = (d3.c_2) ((j3.e_2) deleteHandler);
                    ui.p(false);
                    ui.V(-2040214479);
                    Object addToCart = ui.K();
                    // CartQuantityAccess is built once with historyFlow and 1.
                    if (addToCart == L.l_2.a) {
                        addToCart = new CartQuantityAccess(this.historyFlow, 1);
                        ui.f0(addToCart);
                    }
                    d3.c_2 onQuantity = (d3.c_2) addToCart;
                    ui.p(false);
                    boolean initialized = AccountScreens.cacheInitialized;
                    // deepLink is read on every run. The reset action, built once, gets the same
                    // valueState with 18.
                    CatalogDeepLink deepLink = (CatalogDeepLink) this.valueState.getValue();
                    ui.V(-2040209932);
                    Object tileContent = ui.K();
                    if (tileContent == L.l_2.a) {
                        tileContent = new ResetStateAction(this.valueState, 18);
                        ui.f0(tileContent);
                    }
                    d3.a_2 onReset = (d3.a_2) tileContent;
                    ui.p(false);
                    // limitState must hold a Number. Its value is unboxed to int here on every
                    // run.
                    AccountScreens.showCatalog(this.uiState, onSelectItem, onIncrementFirst, onIncrementSecond, onDecrement, onQuantity, deepLink, onReset, ((Number) this.limitState.getValue()).intValue(), ui, 12779574);
                }
                return Q2.q_2.a;
            default:
                L.p_2 content = (L.p_2) obj;
                int i2 = ((Number) obj2).intValue();
                if ((i2 & 3) == 2 && content.B()) {
                    content.P();
                } else {
                    content.V(1779093146);
                    Object edit = content.K();
                    if (edit == L.l_2.a) {
                        // toggleState is created once, starting at false, with policy L.U_2.i.
                        edit = L.d_2.M(Boolean.FALSE, L.U_2.i);
                        content.f0(edit);
                    }
                    L.a0_2 toggleState = (L.a0_2) edit;
                    content.p(false);
                    Boolean toggleValue = (Boolean) toggleState.getValue();
                    boolean toggleValue2 = toggleValue;
                    // These two W() calls are closed by the two p(false) calls further down. The
                    // inner one closes after the c2.r_2 is cached, the outer one after rowss is
                    // set.
                    content.W(-1963273955);
                    content.W(46087865);
                    Object state = content.K();
                    if (state == L.l_2.a) {
                        // c2.r_2 is built once from the first toggle value. Later changes reach it
                        // only through the setValue below.
                        state = new c2.r_2(toggleValue2);
                        content.f0(state);
                    }
                    c2.r_2 compose2 = (c2.r_2) state;
                    content.p(false);
                    L.a0_2 rowss = (L.a0_2) compose2.c;
                    // Copies toggleState into compose2.c on every run, so the wrapper follows the
                    // current toggle.
                    rowss.setValue(toggleValue);
                    content.p(false);
                    content.V(1779102275);
                    // CheckoutActions is rebuilt when scope or context change, but not when
                    // uiState changes.
                    boolean changed4 = content.h(this.scope) | content.h(this.context);
                    V.t_2 snapshotList = this.uiState;
                    Object onCheckedChange = content.K();
                    if (changed4 || onCheckedChange == L.l_2.a) {
                        onCheckedChange = new CheckoutActions(this.scope, toggleState, this.context, snapshotList, 2);
                        content.f0(onCheckedChange);
                    }
                    d3.a_2 onCheckedChange2 = (d3.a_2) onCheckedChange;
                    content.p(false);
                    // The nested lambda receives this lambda's contexts in swapped order.
                    f3.a_2.i(compose2, onCheckedChange2, null, false, 0.0f, null, null, null, false,
                            T.b_2.c(-1325699179, new ScreenLambda(snapshotList, this.scope, this.hostContext, this.context, this.balanceFlow, this.emailState, this.historyFlow, this.valueState, this.limitState), content),
                            content, 805306368);
                }
                return Q2.q_2.a;
        }
    }
}
