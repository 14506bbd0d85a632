/*
 * When invoked, writes the SKU of source into the shared target state and returns the unit value.
 */
package app.ui;

public final class CopyTextAction implements d3.a_2 {
    public final int mode;
    public final Product source;
    public final androidx.compose.runtime.MutableState target;

    public CopyTextAction(Product source, androidx.compose.runtime.MutableState target, int mode) {
        this.mode = mode;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object a() {
        // The mode 0 branch and default do the same work. Each reads getSku() at call time, not at
        // construction, and overwrites whatever target held.
        switch (mode) {
            case 0: {
                androidx.compose.runtime.MutableState state = this.target;
                String text = this.source.getSku();
                boolean initialized = AccountScreens.cacheInitialized;
                state.setValue(text);
                return Q2.q_2.a;
            }
            default: {
                androidx.compose.runtime.MutableState state = this.target;
                String text = this.source.getSku();
                boolean initialized = AccountScreens.cacheInitialized;
                state.setValue(text);
                return Q2.q_2.a;
            }
        }
    }
}
