package app.ui;

/**
 * Modes 0 and 1 clear both holders. Modes 2 and 3 choose the PROFILE section with the SETTINGS or
 * SUPPORT tab. Any other mode clears first and sets second to false.
 */
public final class NavigationResetAction implements d3.a_2 {

    public final int mode;
    public final L.a0_2 first;
    public final L.a0_2 second;

    public NavigationResetAction(int mode, L.a0_2 first, L.a0_2 second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        switch(this.mode) {
            case 0: {
                this.first.setValue(null);
                this.second.setValue(null);
                return Q2.q_2.a;
            }
            case 1: {
                this.first.setValue(null);
                this.second.setValue(null);
                return Q2.q_2.a;
            }
            case 2: {
                L.a0_2 first = this.first;
                L.a0_2 second = this.second;
                ProfileSection section = ProfileSection.PROFILE;
                boolean cacheInitialized = AccountScreens.cacheInitialized;
                first.setValue(section);
                second.setValue(MainTab.SETTINGS);
                return Q2.q_2.a;
            }
            case 3: {
                L.a0_2 first = this.first;
                L.a0_2 second = this.second;
                ProfileSection section = ProfileSection.PROFILE;
                boolean cacheInitialized = AccountScreens.cacheInitialized;
                first.setValue(section);
                second.setValue(MainTab.SUPPORT);
                return Q2.q_2.a;
            }
            // In this branch second receives a Boolean, not a MainTab. It must be given a holder
            // that expects one.
            default: {
                L.a0_2 first = this.first;
                L.a0_2 second = this.second;
                boolean cacheInitialized = AccountScreens.cacheInitialized;
                first.setValue(null);
                second.setValue(false);
                return Q2.q_2.a;
            }
        }
    }
}
