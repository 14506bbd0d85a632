package app.ui;

/**
 * Resets shared navigation state. Mode 0 opens CATALOG and bumps the counter. Any other mode opens
 * PROFILE with panel and dialog closed.
 */
public final class TabSwitchAction implements d3.a_2 {

    public final int mode;
    public final L.a0_2 first;
    public final L.a0_2 second;
    public final L.a0_2 third;
    public final L.a0_2 tab;
    public final L.a0_2 counter;

    public TabSwitchAction(L.a0_2 first, L.a0_2 second, L.a0_2 third, L.a0_2 tab, L.a0_2 counter, int mode) {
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
                L.a0_2 first = this.first;
                L.a0_2 second = this.second;
                L.a0_2 third = this.third;
                L.a0_2 tab = this.tab;
                L.a0_2 counter = this.counter;
                boolean cacheInitialized = AccountScreens.cacheInitialized;
                first.setValue(null);
                second.setValue(false);
                third.setValue(false);
                tab.setValue(ProfileSection.CATALOG);
                // counter must already hold a Number or the cast throws. Each call adds one, for
                // example 3 becomes 4.
                counter.setValue(((Number)counter.getValue()).intValue() + 1);
                return Q2.q_2.a;
            }
            default: {
                L.a0_2 first = this.first;
                L.a0_2 second = this.second;
                L.a0_2 third = this.third;
                L.a0_2 tab = this.tab;
                L.a0_2 counter = this.counter;
                boolean cacheInitialized = AccountScreens.cacheInitialized;
                first.setValue(null);
                AccountScreens.setPanelOpen(second, false);
                AccountScreens.setDialogOpen(third, false);
                tab.setValue(ProfileSection.PROFILE);
                // Here the holder named counter receives MainTab.ORDERS. Passing that same holder
                // to mode 0 would make its Number cast throw.
                counter.setValue(MainTab.ORDERS);
                return Q2.q_2.a;
            }
        }
    }
}
