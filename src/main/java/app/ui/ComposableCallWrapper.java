/*
 * Re-invokes one of three AccountScreens sections as a two-argument composable function, using
 * arguments captured at construction. Mode 0 draws an item list, mode 1 a text with an action, and
 * any other mode a count with an action; all three receive the same stored callback.
 */
package app.ui;

import java.util.List;

public final class ComposableCallWrapper implements d3.e_2 {

    public final int mode;
    public final int flags;
    public final d3.a_2 callback;
    public final Object arg;

    /**
     * Always builds mode 2; the last int is discarded, and flags becomes the count that
     * CountActionSection receives.
     */
    public ComposableCallWrapper(int flags, d3.a_2 callback, androidx.compose.ui.Modifier arg, int unused) {
        this.mode = 2;
        this.flags = flags;
        this.callback = callback;
        this.arg = arg;
    }

    public ComposableCallWrapper(Object arg, d3.a_2 callback, int flags, int mode) {
        this.mode = mode;
        this.arg = arg;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch(this.mode) {
            // The incoming changed value is only unboxed, so a non-Integer fails with
            // ClassCastException; instead the stored flags get bit 0 set, e.g. 4 becomes 5, and go
            // through L.d_2.Y.
            case 0: {
                List items = (List)this.arg;
                androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer)composer;
                ((Integer)changed).intValue();
                int updatedFlags = L.d_2.Y(this.flags | 1);
                AccountScreens.ItemListSection(items, this.callback, currentComposer, updatedFlags);
                break;
            }
            case 1: {
                String text = (String)this.arg;
                androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer)composer;
                ((Integer)changed).intValue();
                int updatedFlags = L.d_2.Y(this.flags | 1);
                AccountScreens.TextActionSection(text, this.callback, currentComposer, updatedFlags);
                break;
            }
            // Here flags is data rather than call flags, so a fixed 49 is passed through L.d_2.Y
            // instead.
            default: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)this.arg;
                androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer)composer;
                ((Integer)changed).getClass();
                int updatedFlags = L.d_2.Y(49);
                AccountScreens.CountActionSection(this.flags, this.callback, modifier, currentComposer, updatedFlags);
                break;
            }
        }

        return Q2.q_2.a;
    }
}
