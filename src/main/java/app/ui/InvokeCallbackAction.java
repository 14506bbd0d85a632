/*
 * Hands a stored Order to a stored callback when run; both mode branches make the same call, so
 * mode does not change the outcome.
 */
package app.ui;

public final class InvokeCallbackAction implements d3.a_2 {

    public final int mode;
    public final d3.c_2 callback;
    public final Order value;

    /**
     * Neither argument is checked here; a null callback fails only when a() runs.
     */
    public InvokeCallbackAction(d3.c_2 callback, Order value, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch(this.mode) {
            case 0: {
                this.callback.invoke(this.value);
                return Q2.q_2.a;
            }
            default: {
                this.callback.invoke(this.value);
                return Q2.q_2.a;
            }
        }
    }
}
