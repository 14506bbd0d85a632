/*
 * Selection callback that reports a fixed choice to onSelected, picked by mode. Modes 0 and 1 send
 * PaymentMethod.CASH, modes 2 and 3 send PaymentMethod.CARD_QR, mode 4 sends the string "delivery"
 * and any other mode sends "pickup".
 */
package app.ui;

public final class PaymentMethodCallback implements d3.a_2 {
    public final int mode;

    public final d3.c_2 onSelected;

    public PaymentMethodCallback(d3.c_2 item, int mode) {
        this.mode = mode;
        this.onSelected = item;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                this.onSelected.invoke(PaymentMethod.CASH);
                return Q2.q_2.a;
            case 1:
                this.onSelected.invoke(PaymentMethod.CASH);
                return Q2.q_2.a;
            case 2:
                this.onSelected.invoke(PaymentMethod.CARD_QR);
                return Q2.q_2.a;
            case 3:
                this.onSelected.invoke(PaymentMethod.CARD_QR);
                return Q2.q_2.a;
            case 4:
                // Unlike modes 0 to 3, these modes pass plain strings, so onSelected has to accept
                // both PaymentMethod values and strings.
                this.onSelected.invoke("delivery");
                return Q2.q_2.a;
            default:
                this.onSelected.invoke("pickup");
                return Q2.q_2.a;
        }
    }
}
