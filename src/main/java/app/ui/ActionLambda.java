/*
 * Binds a title, subtitle and callback to one of two AccountScreens composables, chosen by mode
 * when invoke runs with a Composer. Mode 0 draws LabeledItem and every other mode draws
 * ActionButton. Both branches pass L.d_2.Y(1) as the last argument, not the incoming integer, and
 * return Q2.q_2.a.
 */
package app.ui;

public final class ActionLambda implements d3.e_2 {

    public final int mode;
    public final String title;
    public final String subtitle;
    public final d3.a_2 callback;

    public ActionLambda(String title, String subtitle, d3.a_2 callback, int i, int mode) {
        this.mode = mode;
        this.title = title;
        this.subtitle = subtitle;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (this.mode) {
            case 0:
                int changedFlags = L.d_2.Y(1);
                AccountScreens.LabeledItem(this.title, this.subtitle, this.callback, composer, changedFlags);
                return Q2.q_2.a;

            default:
                int changedFlags2 = L.d_2.Y(1);
                AccountScreens.ActionButton(this.title, this.subtitle, this.callback, composer, changedFlags2);
                return Q2.q_2.a;
        }
    }
}
