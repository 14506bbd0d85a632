/*
 * Zero-argument callback that calls f$0 with f$1 boxed as an Integer and returns Unit. Both kinds
 * behave the same, so kind does not change the outcome.
 */
package app.ui;

public final class IntegerCallbackAction implements d3.a_2 {
    public final int kind;
    public final d3.c_2 f$0;
    public final int f$1;

    public IntegerCallbackAction(d3.c_2 function1, int value, int classId) {
        this.kind = classId;
        this.f$0 = function1;
        this.f$1 = value;
    }

    @Override // d3.a_2
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.f$0.invoke(Integer.valueOf(this.f$1));
                return Q2.q_2.a;
            default:
                this.f$0.invoke(Integer.valueOf(this.f$1));
                return Q2.q_2.a;
        }
    }
}
