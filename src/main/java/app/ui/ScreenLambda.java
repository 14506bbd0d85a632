/*
 * Composable content lambda for a catalog screen, with two modes set by the constructor. Mode 1
 * remembers a boolean flag and a SwipeRefreshState kept in step with it, plus a CheckoutActions
 * handler. It hands these to f3.a_2.i together with a nested mode-0 ScreenLambda wrapped through
 * T.b_2.c. Mode 0 remembers the item handlers and passes them, with the current CatalogDeepLink
 * and limit, to AccountScreens.showCatalog. The nested instance gets the same list, maps and
 * states, so both levels work on shared state.
 */
package app.ui;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import com.google.accompanist.swiperefresh.SwipeRefreshState;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenLambda implements d3.e_2 {
    public final int mode;

    public final CoroutineScope scope;
    public final Context context;
    /**
     * Item list handed to showCatalog and also to the increment handlers and CheckoutActions.
     */
    public final SnapshotStateList uiState;
    public final Context hostContext;
    /**
     * Map shared by B.e_2, both CartItemIncrementHandler instances and CartItemDecrementHandler.
     */
    public final SnapshotStateMap balanceFlow;
    public final MutableState emailState;
    public final SnapshotStateMap historyFlow;
    public final MutableState valueState;
    public final MutableState limitState;

    /**
     * The third argument is stored as context and the fourth as hostContext, the reverse of their
     * parameter names. Mode 1 builds its nested instance with (this.hostContext, this.context), so
     * the inner instance ends up with the same context and hostContext values as the outer one.
     */
    public ScreenLambda(
            SnapshotStateList items,
            CoroutineScope scope,
            Context hostContext,
            Context context,
            SnapshotStateMap balanceItems,
            MutableState emailState,
            SnapshotStateMap historyItems,
            MutableState valueState,
            MutableState limitState
    ) {
        this.mode = 0;
        this.uiState = items;
        this.scope = scope;
        this.context = hostContext;
        this.hostContext = context;
        this.balanceFlow = balanceItems;
        this.emailState = emailState;
        this.historyFlow = historyItems;
        this.valueState = valueState;
        this.limitState = limitState;
    }

    /**
     * This constructor stores each argument in the field of the same name.
     */
    public ScreenLambda(
            CoroutineScope scope,
            Context context,
            SnapshotStateList snapshotList,
            Context hostContext,
            SnapshotStateMap balanceItems,
            MutableState emailState,
            SnapshotStateMap historyItems,
            MutableState valueState,
            MutableState limitState
    ) {
        this.mode = 1;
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
                Composer ui = (Composer) obj;
                int i = ((Number) obj2).intValue();
                // The standard skip check: when the low two bits of i equal 2 and the Composer is
                // skipping, nothing below runs.
                if ((i & 3) == 2 && ui.getSkipping()) {
                    ui.skipToGroupEnd();
                } else {
                    ui.startReplaceGroup(-2040220865);
                    Object onClick = ui.rememberedValue();
                    // The B.e_2 instance depends only on balanceFlow and is remembered once, with
                    // no input check. The following cast needs that instance to be both a
                    // KFunction and a d3.c_2, or it throws ClassCastException.
                    if (onClick == L.l_2.a) {
                        onClick = new B.e_2(this.balanceFlow);
                        ui.updateRememberedValue(onClick);
                    }
                    d3.c_2 onSelectItem = (d3.c_2) ((kotlin.reflect.KFunction) onClick);
                    ui.endReplaceGroup();
                    ui.startReplaceGroup(-2040219262);
                    // The two increment handlers differ only in their last argument, 0 or 1. Each
                    // is rebuilt when scope, context or hostContext changes, and the | operator
                    // makes sure all three checks run.
                    boolean changed = ui.changedInstance(this.scope) | ui.changedInstance(this.context) | ui.changedInstance(this.hostContext);
                    Object incrementHandler = ui.rememberedValue();
                    if (changed || incrementHandler == L.l_2.a) {
                        incrementHandler = new CartItemIncrementHandler(this.scope, this.balanceFlow, this.context, this.uiState, this.hostContext, this.emailState, 0);
                        ui.updateRememberedValue(incrementHandler);
                    }
                    kotlin.jvm.functions.Function1 onIncrementFirst = (kotlin.jvm.functions.Function1) incrementHandler;
                    ui.endReplaceGroup();
                    ui.startReplaceGroup(-2040217572);
                    boolean changed2 = ui.changedInstance(this.scope) | ui.changedInstance(this.context) | ui.changedInstance(this.hostContext);
                    Object secondIncrementHandler = ui.rememberedValue();
                    if (changed2 || secondIncrementHandler == L.l_2.a) {
                        secondIncrementHandler = new CartItemIncrementHandler(this.scope, this.balanceFlow, this.context, this.uiState, this.hostContext, this.emailState, 1);
                        ui.updateRememberedValue(secondIncrementHandler);
                    }
                    kotlin.jvm.functions.Function1 onIncrementSecond = (kotlin.jvm.functions.Function1) secondIncrementHandler;
                    ui.endReplaceGroup();
                    ui.startReplaceGroup(-2040216068);
                    // The decrement handler is keyed only on hostContext, so a new scope or
                    // context does not rebuild it.
                    boolean changed3 = ui.changedInstance(this.hostContext);
                    Object deleteHandler = ui.rememberedValue();
                    if (changed3 || deleteHandler == L.l_2.a) {
                        deleteHandler = new CartItemDecrementHandler(this.emailState, this.balanceFlow, this.hostContext);
                        ui.updateRememberedValue(deleteHandler);
                    }
                    kotlin.jvm.functions.Function1 onDecrement = (kotlin.jvm.functions.Function1) deleteHandler;
                    ui.endReplaceGroup();
                    ui.startReplaceGroup(-2040214479);
                    Object addToCart = ui.rememberedValue();
                    // CartQuantityAccess over historyFlow, with argument 1, is remembered once and
                    // never rebuilt.
                    if (addToCart == L.l_2.a) {
                        addToCart = new CartQuantityAccess(this.historyFlow, 1);
                        ui.updateRememberedValue(addToCart);
                    }
                    kotlin.jvm.functions.Function1 onQuantity = (kotlin.jvm.functions.Function1) addToCart;
                    ui.endReplaceGroup();
                    boolean initialized = AccountScreens.cacheInitialized;
                    // Reading valueState during composition makes this group recompose whenever
                    // the deep link changes.
                    CatalogDeepLink deepLink = (CatalogDeepLink) this.valueState.getValue();
                    ui.startReplaceGroup(-2040209932);
                    Object tileContent = ui.rememberedValue();
                    if (tileContent == L.l_2.a) {
                        // ResetStateAction is bound to valueState with argument 18 and is
                        // remembered once.
                        tileContent = new ResetStateAction(this.valueState, 18);
                        ui.updateRememberedValue(tileContent);
                    }
                    d3.a_2 onReset = (d3.a_2) tileContent;
                    ui.endReplaceGroup();
                    // limitState must hold a Number, because its int value is read here on every
                    // recomposition. 12779574 is the changed-flags value passed to showCatalog.
                    AccountScreens.showCatalog(this.uiState, onSelectItem, onIncrementFirst, onIncrementSecond, onDecrement, onQuantity, deepLink, onReset, ((Number) this.limitState.getValue()).intValue(), ui, 12779574);
                }
                return Q2.q_2.a;
            default:
                Composer content = (Composer) obj;
                int i2 = ((Number) obj2).intValue();
                if ((i2 & 3) == 2 && content.getSkipping()) {
                    content.skipToGroupEnd();
                } else {
                    content.startReplaceGroup(1779093146);
                    Object edit = content.rememberedValue();
                    if (edit == L.l_2.a) {
                        // The flag starts as false and is remembered once. The cast below requires
                        // L.d_2.M to return a MutableState.
                        edit = L.d_2.M(Boolean.FALSE, L.U_2.i);
                        content.updateRememberedValue(edit);
                    }
                    MutableState toggleState = (MutableState) edit;
                    content.endReplaceGroup();
                    // Unboxing throws NullPointerException if toggleState ever holds null.
                    Boolean toggleValue = (Boolean) toggleState.getValue();
                    boolean toggleValue2 = toggleValue;
                    content.startReplaceableGroup(-1963273955);
                    content.startReplaceableGroup(46087865);
                    Object state = content.rememberedValue();
                    if (state == L.l_2.a) {
                        // SwipeRefreshState is created once from the initial flag. setRefreshing
                        // then runs on every recomposition, so later changes to toggleState still
                        // reach it.
                        state = new SwipeRefreshState(toggleValue2);
                        content.updateRememberedValue(state);
                    }
                    SwipeRefreshState compose2 = (SwipeRefreshState) state;
                    content.endReplaceableGroup();
                    compose2.setRefreshing(toggleValue2);
                    content.endReplaceableGroup();
                    content.startReplaceGroup(1779102275);
                    // CheckoutActions receives toggleState and mode 2, and is rebuilt when scope
                    // or context changes. It goes to f3.a_2.i as the second argument, next to the
                    // SwipeRefreshState.
                    boolean changed4 = content.changedInstance(this.scope) | content.changedInstance(this.context);
                    SnapshotStateList snapshotList = this.uiState;
                    Object onCheckedChange = content.rememberedValue();
                    if (changed4 || onCheckedChange == L.l_2.a) {
                        onCheckedChange = new CheckoutActions(this.scope, toggleState, this.context, snapshotList, 2);
                        content.updateRememberedValue(onCheckedChange);
                    }
                    d3.a_2 onCheckedChange2 = (d3.a_2) onCheckedChange;
                    content.endReplaceGroup();
                    // The nested lambda receives this lambda's contexts in swapped order.
                    f3.a_2.i(compose2, onCheckedChange2, null, false, 0.0f, null, null, null, false,
                            T.b_2.c(-1325699179, new ScreenLambda(snapshotList, this.scope, this.hostContext, this.context, this.balanceFlow, this.emailState, this.historyFlow, this.valueState, this.limitState), content),
                            content, 805306368);
                }
                return Q2.q_2.a;
        }
    }
}
