/*
 * Runs one of two captured actions chosen by mode: wiping the saved sign-in preferences and then
 * notifying a callback, or writing a tab value into a Compose state.
 */
package app.ui;

import android.content.Context;

public final class ClearAuthAction implements d3.a_2 {

    public final int mode;
    public final Object first;
    public final Object second;

    public ClearAuthAction(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        switch(this.mode) {
            // Clears every key of the private "auth" preferences file; apply() updates the
            // in-memory copy at once and writes to disk in the background, so readers called from
            // onCleared already see it empty.
            case 0: {
                Context context = (Context)this.first;
                d3.a_2 onCleared = (d3.a_2)this.second;
                context.getSharedPreferences("auth", 0).edit().clear().apply();
                onCleared.a();
                break;
            }
            default: {
                MainTab tab = (MainTab)this.first;
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState)this.second;
                boolean cacheInitialized = AccountScreens.cacheInitialized;
                state.setValue(tab);
                break;
            }
        }

        return Q2.q_2.a;
    }
}
