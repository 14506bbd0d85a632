/*
 * Zero-argument action with two modes, fixed by which constructor is used. Kind 0 sends the text
 * in f$2, with an index, through a callback and then clears f$3. Kind 1 stores an index and a
 * string into two states.
 */
package app.ui;

public final class TrimAndSubmitAction implements d3.a_2 {
    public final int kind;
    public final int f$0;
    /**
     * Holds the two-argument callback for kind 0 and the String for kind 1, so the casts in a()
     * depend on the constructor that was used.
     */
    public final Object f$1;
    public final androidx.compose.runtime.MutableState f$2;
    public final androidx.compose.runtime.MutableState f$3;

    public TrimAndSubmitAction(d3.e_2 function2, int index, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        this.kind = 0;
        this.f$1 = function2;
        this.f$0 = index;
        this.f$2 = mutableState;
        this.f$3 = mutableState2;
    }

    @Override // d3.a_2
    public final Object a() {
        // unused read; initializes AccountScreens
        boolean initTrigger = AccountScreens.initTrigger;
        switch (this.kind) {
            case 0:
                String trimmed = l3.e_2.B0((String) this.f$2.getValue()).toString();
                // An empty result skips the callback, yet f$3 is still set to null below.
                if (trimmed.length() > 0) {
                    ((d3.e_2) this.f$1).invoke(Integer.valueOf(this.f$0), trimmed);
                }
                this.f$3.setValue(null);
                return Q2.q_2.a;
            default:
                this.f$2.setValue(Integer.valueOf(this.f$0));
                this.f$3.setValue((String) this.f$1);
                return Q2.q_2.a;
        }
    }

    public TrimAndSubmitAction(int index, String str, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        this.kind = 1;
        this.f$1 = str;
        this.f$0 = index;
        this.f$2 = mutableState;
        this.f$3 = mutableState2;
    }
}
