/*
 * No-argument callback over a SnapshotStateMap whose values are kotlin.Pair objects holding
 * numbers. Mode 0 returns an int total built from those values, ignoring the keys. Any other mode
 * clears the map and returns Q2.q_2.a.
 */
package app.ui;

import java.util.Iterator;

public final class BonusSumCallback implements d3.a_2 {
    public final int mode;

    public final androidx.compose.runtime.snapshots.SnapshotStateMap items;

    public BonusSumCallback(androidx.compose.runtime.snapshots.SnapshotStateMap queue, int mode) {
        this.mode = mode;
        this.items = queue;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                // Sum of first * second over all pairs.
                androidx.compose.runtime.snapshots.SnapshotStateMap list = this.items;
                Iterator iterator = list.getValues().iterator();
                // An empty map yields 0. For values (2, 150) and (1, 40) the total is 2*150 + 1*40
                // = 340. A value that is not a Pair of Numbers throws ClassCastException.
                int price = 0;
                while (iterator.hasNext()) {
                    kotlin.Pair pair = (kotlin.Pair) iterator.next();
                    int qty = ((Number) pair.getFirst()).intValue();
                    price += ((Number) pair.getSecond()).intValue() * qty;
                }
                return price;

            default:
                // Clearing changes the shared map itself, so every reader of this SnapshotStateMap
                // sees it empty afterwards.
                this.items.clear();
                return Q2.q_2.a;
        }
    }
}
