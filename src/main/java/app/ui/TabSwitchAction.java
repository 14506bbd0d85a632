/*
 * Resets several screen states in one step and switches the tab state, with mode choosing between
 * two variants. Mode 0 clears first, writes false into second and third, selects OrderTab.CATALOG
 * and increments a numeric counter. Any other mode clears first, passes false to the
 * AccountScreens panel and dialog helpers, selects OrderTab.PROFILE and writes MainTab.ORDERS into
 * counter.
 */
package app.ui;

public final class TabSwitchAction implements d3.a_2 {

    public final int mode;
    public final androidx.compose.runtime.MutableState first;
    public final androidx.compose.runtime.MutableState second;
    public final androidx.compose.runtime.MutableState third;
    public final androidx.compose.runtime.MutableState tab;
    /**
     * Its content depends on mode: a Number for mode 0, a MainTab value otherwise.
     */
    public final androidx.compose.runtime.MutableState counter;

    public TabSwitchAction(androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState third, androidx.compose.runtime.MutableState tab, androidx.compose.runtime.MutableState counter, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.tab = tab;
        this.counter = counter;
    }

    @Override
    public final Object a() {
        switch(this.mode) {
            case 0: {
                androidx.compose.runtime.MutableState first = this.first;
                androidx.compose.runtime.MutableState second = this.second;
                androidx.compose.runtime.MutableState third = this.third;
                androidx.compose.runtime.MutableState tab = this.tab;
                androidx.compose.runtime.MutableState counter = this.counter;
                boolean cacheInitialized = AccountScreens.cacheInitialized;
                first.setValue(null);
                second.setValue(false);
                third.setValue(false);
                tab.setValue(OrderTab.CATALOG);
                // Reads the current count as any Number and stores its int value plus one, e.g. 4
                // becomes 5; a non-Number value fails with ClassCastException, and
                // Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                counter.setValue(((Number)counter.getValue()).intValue() + 1);
                return Q2.q_2.a;
            }
            default: {
                androidx.compose.runtime.MutableState first = this.first;
                androidx.compose.runtime.MutableState second = this.second;
                androidx.compose.runtime.MutableState third = this.third;
                androidx.compose.runtime.MutableState tab = this.tab;
                androidx.compose.runtime.MutableState counter = this.counter;
                boolean cacheInitialized = AccountScreens.cacheInitialized;
                first.setValue(null);
                // Panel and dialog go through the AccountScreens helpers rather than setValue,
                // each given false.
                AccountScreens.setPanelOpen(second, false);
                AccountScreens.setDialogOpen(third, false);
                tab.setValue(OrderTab.PROFILE);
                counter.setValue(MainTab.ORDERS);
                return Q2.q_2.a;
            }
        }
    }
}
