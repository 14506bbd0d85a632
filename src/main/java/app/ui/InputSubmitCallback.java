/*
 * Submit handler tied to two Compose states. It reads the String in inputState and converts it
 * through l3.e_2.B0. When the result is non-empty, it hands the result to onSubmit, clears the
 * input and sets enabledState to false. Both modes run the same steps and return Q2.q_2.a.
 */
package app.ui;

public final class InputSubmitCallback implements d3.a_2 {
    public final int mode;

    public final d3.c_2 onSubmit;
    public final androidx.compose.runtime.MutableState inputState;
    public final androidx.compose.runtime.MutableState enabledState;

    public InputSubmitCallback(d3.c_2 onSubmit,
                               androidx.compose.runtime.MutableState inputState,
                               androidx.compose.runtime.MutableState enabledState, int i) {
        this.mode = i;
        this.onSubmit = onSubmit;
        this.inputState = inputState;
        this.enabledState = enabledState;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.MutableState state = this.inputState;
                String value = l3.e_2.B0((String) state.getValue()).toString();
                // An empty result calls nothing and leaves both states unchanged.
                if (value.length() > 0) {
                    // onSubmit runs before the states are reset. If it throws, the input keeps its
                    // text and enabledState is not touched.
                    this.onSubmit.invoke(value);
                    state.setValue("");
                    this.enabledState.setValue(Boolean.FALSE);
                }
                return Q2.q_2.a;

            default:
                // A value in inputState that is not a String throws ClassCastException at the cast
                // below, in either mode.
                androidx.compose.runtime.MutableState inputState = this.inputState;
                String inputValue = l3.e_2.B0((String) inputState.getValue()).toString();
                if (inputValue.length() > 0) {
                    this.onSubmit.invoke(inputValue);
                    inputState.setValue("");
                    androidx.compose.runtime.MutableState enabledState = this.enabledState;
                    enabledState.setValue(Boolean.FALSE);
                }
                return Q2.q_2.a;
        }
    }
}
