/*
 * When invoked, calls onClick with the captured item for every mode value and returns the unit
 * value.
 */
package app.ui;

public final class ItemClickAction implements d3.a_2 {
    public final d3.c_2 onClick;
    public final int mode;
    public final Product item;

    public ItemClickAction(int mode, Product item, d3.c_2 onClick) {
        this.mode = mode;
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object a() {
        switch (mode) {
            default:
            case 0: 
            case 1:
                onClick.invoke(item);
                return Q2.q_2.a;
        }
    }
}
