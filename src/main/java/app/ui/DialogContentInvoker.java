/*
 * Calls AccountScreens.ItemCard with the card model, the confirm and dismiss callbacks, the
 * content and the visibility captured when this object was built.
 */
package app.ui;

public final class DialogContentInvoker implements d3.e_2 {

    public final CartLine model;
    public final d3.a_2 onConfirm;
    public final d3.a_2 onDismiss;
    public final d3.c_2 content;
    public final boolean visible;

    /**
     * The final int is discarded.
     */
    public DialogContentInvoker(CartLine model, d3.a_2 onConfirm, d3.a_2 onDismiss, d3.c_2 content, boolean visible, int unused) {
        this.model = model;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.content = content;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer)composer;
        ((Integer)changed).getClass();
        // The incoming changed value is only null-checked through getClass(); a fixed 1 is passed
        // through L.d_2.Y as ItemCard's flags.
        int updatedFlags = L.d_2.Y(1);
        AccountScreens.ItemCard(this.model, this.onConfirm, this.onDismiss, this.content, this.visible, currentComposer, updatedFlags);
        return Q2.q_2.a;
    }
}
