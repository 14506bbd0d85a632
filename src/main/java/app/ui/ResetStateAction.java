/*
 * Writes one fixed value into a single Compose state when run, with mode picking the value, so one
 * class serves as many small reset or toggle actions. Modes 12, 14, 15, 16 and 17 go through
 * AccountScreens.setPanelOpen or setDialogOpen; every other mode calls setValue itself.
 */
package app.ui;

import java.util.LinkedHashSet;

public final class ResetStateAction implements d3.a_2 {

    public final int mode;
    /**
     * Its value type must fit what the chosen mode writes: a String, a Boolean, a Set or null.
     */
    public final androidx.compose.runtime.MutableState state;

    public ResetStateAction(androidx.compose.runtime.MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    /**
     * Worked example: mode 3 stores a new empty LinkedHashSet, mode 12 calls setPanelOpen(state,
     * true), and an unknown mode such as 30 falls to the default and stores false.
     */
    @Override
    public final Object a() {
        switch(this.mode) {
            // Modes 0 and 23 store the empty string.
            case 0: {
                this.state.setValue("");
                return Q2.q_2.a;
            }
            // Modes 1, 2, 11, 20 and the default store false; 21 and 22 store Boolean.FALSE, which
            // is the same boxed value.
            case 1: {
                this.state.setValue(false);
                return Q2.q_2.a;
            }
            case 2: {
                this.state.setValue(false);
                return Q2.q_2.a;
            }
            // Modes 3 and 24 allocate a new empty insertion-ordered set on every call, so no two
            // resets share one set instance.
            case 3: {
                this.state.setValue(new LinkedHashSet());
                return Q2.q_2.a;
            }
            // Modes 4, 7, 10, 13 and 18 store null.
            case 4: {
                this.state.setValue(null);
                return Q2.q_2.a;
            }
            // Modes 5, 6, 8, 9 and 19 store true; 25 stores Boolean.TRUE, the same boxed value.
            case 5: {
                this.state.setValue(true);
                return Q2.q_2.a;
            }
            case 6: {
                this.state.setValue(true);
                return Q2.q_2.a;
            }
            case 7: {
                this.state.setValue(null);
                return Q2.q_2.a;
            }
            case 8: {
                this.state.setValue(true);
                return Q2.q_2.a;
            }
            case 9: {
                this.state.setValue(true);
                return Q2.q_2.a;
            }
            case 10: {
                this.state.setValue(null);
                return Q2.q_2.a;
            }
            case 11: {
                this.state.setValue(false);
                return Q2.q_2.a;
            }
            // Modes 12 and 16 pass true and false to setPanelOpen; modes 15 and 17 pass true and
            // 14 passes false to setDialogOpen.
            case 12: {
                AccountScreens.setPanelOpen(this.state, true);
                return Q2.q_2.a;
            }
            case 13: {
                androidx.compose.runtime.MutableState state = this.state;
                boolean cacheInitialized = AccountScreens.cacheInitialized;
                state.setValue(null);
                return Q2.q_2.a;
            }
            case 14: {
                AccountScreens.setDialogOpen(this.state, false);
                return Q2.q_2.a;
            }
            case 15: {
                AccountScreens.setDialogOpen(this.state, true);
                return Q2.q_2.a;
            }
            case 16: {
                AccountScreens.setPanelOpen(this.state, false);
                return Q2.q_2.a;
            }
            case 17: {
                AccountScreens.setDialogOpen(this.state, true);
                return Q2.q_2.a;
            }
            case 18: {
                androidx.compose.runtime.MutableState state = this.state;
                boolean cacheInitialized = AccountScreens.cacheInitialized;
                state.setValue(null);
                return Q2.q_2.a;
            }
            case 19: {
                this.state.setValue(true);
                return Q2.q_2.a;
            }
            case 20: {
                this.state.setValue(false);
                return Q2.q_2.a;
            }
            case 21: {
                this.state.setValue(Boolean.FALSE);
                return Q2.q_2.a;
            }
            case 22: {
                androidx.compose.runtime.MutableState state = this.state;
                boolean cacheInitialized = AccountScreens.cacheInitialized;
                state.setValue(Boolean.FALSE);
                return Q2.q_2.a;
            }
            case 23: {
                androidx.compose.runtime.MutableState state = this.state;
                boolean cacheInitialized = AccountScreens.cacheInitialized;
                state.setValue("");
                return Q2.q_2.a;
            }
            case 24: {
                this.state.setValue(new LinkedHashSet());
                return Q2.q_2.a;
            }
            case 25: {
                androidx.compose.runtime.MutableState state = this.state;
                boolean cacheInitialized = AccountScreens.cacheInitialized;
                state.setValue(Boolean.TRUE);
                return Q2.q_2.a;
            }
            // The default covers mode 26 and every value outside 0 to 25.
            default: {
                androidx.compose.runtime.MutableState state = this.state;
                boolean cacheInitialized = AccountScreens.cacheInitialized;
                state.setValue(false);
                return Q2.q_2.a;
            }
        }
    }
}
