/*
 * Zero-argument factory whose kind picks the value produced. Kinds 0, 2, 3, 4, 5, 8, 9, 10, 11 and
 * 12 return L.d_2.M called with L.U_2.i and an initial value of null, an empty string, 0 or false.
 * The other kinds return Q2.q_2.a, Integer.MAX_VALUE, a new OkHttpClient or null, or they throw.
 */
package app.ui;

public final class LocalDefaults implements d3.a_2 {
    public final int kind;

    public LocalDefaults(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 1:
                {
                    // Reading the flag makes sure AccountScreens is initialized.
                    boolean initialized = AccountScreens.cacheInitialized;
                    return Q2.q_2.a;
                }
            case 14:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 13:
                return Q2.q_2.a;
            case 2:
                return L.d_2.M(null, L.U_2.i);
            case 4:
                return L.d_2.M("", L.U_2.i);
            case 9:
                return L.d_2.M("", L.U_2.i);
            case 8:
                return L.d_2.M(0, L.U_2.i);
            case 5:
                return L.d_2.M(null, L.U_2.i);
            case 3:
                return L.d_2.M(false, L.U_2.i);
            case 0:
                return L.d_2.M(null, L.U_2.i);
            case 10:
                return L.d_2.M(null, L.U_2.i);
            case 6:
                {
                    // As in kind 1, reading the flag only forces AccountScreens to load before
                    // Integer.MAX_VALUE is returned.
                    boolean initialized = AccountScreens.cacheInitialized;
                    return Integer.MAX_VALUE;
                }
            case 7:
                // Each call builds a separate client; kind 7 never hands back an earlier instance.
                return new okhttp3.OkHttpClient();
            case 12:
                return L.d_2.M(null, L.U_2.i);
            case 11:
                return L.d_2.M("", L.U_2.i);
            default:
                {
                    // Any kind not listed above, such as 15, ends here and returns null after
                    // reading the getter.
                    androidx.compose.runtime.ProvidableCompositionLocal local = androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner();
                    return null;
                }
        }
    }
}
