package app.ui;

import java.util.Iterator;

public final class BonusSumCallback implements d3.a_2 {
    public final int mode;

    public final V.w_2 items;

    public BonusSumCallback(V.w_2 queue, int mode) {
        this.mode = mode;
        this.items = queue;
    }

    @Override
    public final Object a() {
        // Mode 0 returns an int total and never clears. Any other mode clears items and returns
        // Q2.q_2.a.
        switch (this.mode) {
            case 0:
                // Sum of first * second over all pairs.
                V.w_2 list = this.items;
                Iterator iterator = list.g.iterator();
                int price = 0;
                while (((V.A_2) iterator).hasNext()) {
                    Q2.i_2 pair = (Q2.i_2) ((V.A_2) iterator).next();
                    int qty = ((Number) pair.d).intValue();
                    // Pairs (2, 150) and (1, 30) give 2*150 + 1*30 = 330. An empty list gives 0,
                    // and int arithmetic wraps on overflow.
                    price += ((Number) pair.e).intValue() * qty;
                }
                return price;

            default:
                this.items.clear();
                return Q2.q_2.a;
        }
    }
}
