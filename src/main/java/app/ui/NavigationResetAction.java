/*
 * Writes fixed values into two Compose states when run, with mode choosing the pair: both cleared
 * to null, a profile section with a settings or support tab, or null with false.
 */
package app.ui;

public final class NavigationResetAction implements d3.a_2 {

    public final int mode;
    public final androidx.compose.runtime.MutableState first;
    public final androidx.compose.runtime.MutableState second;

    public NavigationResetAction(int mode, androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        switch(this.mode) {
            // Modes 0 and 1 behave alike, clearing both states.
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
            // Stores OrderTab.PROFILE in first and MainTab.SETTINGS in second;
            // SettingsScreenComposable remembers this mode as its first action.
            case 2: {
                androidx.compose.runtime.MutableState first = this.first;
                androidx.compose.runtime.MutableState second = this.second;
                OrderTab section = OrderTab.PROFILE;
                boolean cacheInitialized = AccountScreens.cacheInitialized;
                first.setValue(section);
                second.setValue(MainTab.SETTINGS);
                return Q2.q_2.a;
            }
            // Differs from mode 2 only in writing MainTab.SUPPORT.
            case 3: {
                androidx.compose.runtime.MutableState first = this.first;
                androidx.compose.runtime.MutableState second = this.second;
                OrderTab section = OrderTab.PROFILE;
                boolean cacheInitialized = AccountScreens.cacheInitialized;
                first.setValue(section);
                second.setValue(MainTab.SUPPORT);
                return Q2.q_2.a;
            }
            // Any other mode clears first and stores false in second, so second must accept a
            // Boolean when used this way.
            default: {
                androidx.compose.runtime.MutableState first = this.first;
                androidx.compose.runtime.MutableState second = this.second;
                boolean cacheInitialized = AccountScreens.cacheInitialized;
                first.setValue(null);
                second.setValue(false);
                return Q2.q_2.a;
            }
        }
    }
}
