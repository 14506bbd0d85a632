package app.ui;

import u0.j_2;
import e0.T_2;

/**
 * Re-invokes ScreenContent with its captured arguments. Bit 1 is set on flags before forwarding,
 * for example 4 becomes 5. changed passes through unmodified.
 */
public final class ScreenContentInvoker implements d3.e_2 {

    public final String title;
    public final X.q_2 state;
    public final j_2 model;
    public final T_2 onAction;
    public final String subtitle;
    public final int flags;
    public final int changed;

    public ScreenContentInvoker(String title, X.q_2 state, j_2 model, T_2 onAction, String subtitle, int flags, int changed) {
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
        L.p_2 currentComposer = (L.p_2)composer;
        ((Integer)changed).getClass();
        int updatedFlags = L.d_2.Y(this.flags | 1);
        AccountScreens.ScreenContent(this.title, this.state, this.model, this.onAction, this.subtitle, currentComposer, updatedFlags, this.changed);
        return Q2.q_2.a;
    }
}
