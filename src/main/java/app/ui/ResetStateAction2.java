/*
 * Writes one fixed value into a single state: null for kind 0, TRUE for kinds 1 and 2, and the
 * Integer 0 otherwise.
 */
package app.ui;

public final class ResetStateAction2 implements d3.a_2 {
    public final int kind;
    public final androidx.compose.runtime.MutableState f$0;

    public ResetStateAction2(androidx.compose.runtime.MutableState mutableState, int classId) {
        this.kind = classId;
        this.f$0 = mutableState;
    }

    @Override // d3.a_2
    public final Object a() {
        // unused read; initializes AccountScreens
        boolean initTrigger = AccountScreens.initTrigger;
        switch (this.kind) {
            case 0:
                this.f$0.setValue(null);
                return Q2.q_2.a;
            case 1:
                this.f$0.setValue(Boolean.TRUE);
                return Q2.q_2.a;
            case 2:
                this.f$0.setValue(Boolean.TRUE);
                return Q2.q_2.a;
            default:
                // A state paired with a kind above 2 must accept an Integer, since this value is a
                // boxed 0, not a Boolean.
                this.f$0.setValue(0);
                return Q2.q_2.a;
        }
    }
}
