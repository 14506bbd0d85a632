/*
 * Calls AccountScreens.ScreenContent again with the seven values captured at construction, as a
 * two-argument composable function.
 */
package app.ui;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.Brush;

public final class ScreenContentInvoker implements d3.e_2 {

    public final String title;
    public final androidx.compose.ui.Modifier state;
    public final ContentScale model;
    public final Brush onAction;
    public final String subtitle;
    public final int flags;
    /**
     * Passed through untouched as ScreenContent's last int, unlike flags.
     */
    public final int changed;

    /**
     * Arguments are stored and later forwarded in the same order they arrive.
     */
    public ScreenContentInvoker(String title, androidx.compose.ui.Modifier state, ContentScale model, Brush onAction, String subtitle, int flags, int changed) {
        this.title = title;
        this.state = state;
        this.model = model;
        this.onAction = onAction;
        this.subtitle = subtitle;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer)composer;
        ((Integer)changed).getClass();
        // The incoming changed argument is only null-checked; flags gets bit 0 set instead, e.g. 6
        // becomes 7, before going through L.d_2.Y.
        int updatedFlags = L.d_2.Y(this.flags | 1);
        AccountScreens.ScreenContent(this.title, this.state, this.model, this.onAction, this.subtitle, currentComposer, updatedFlags, this.changed);
        return Q2.q_2.a;
    }
}
