/*
 * Two-argument callback: invoke receives the Composer in obj and a Number in obj2. It then calls
 * one of three functions with the captured pair, passing an L.d_2.Y value as the last argument. It
 * always returns the Unit value.
 */
package app.ui;

/**
 * Two-argument callback whose branch is picked by kind. Each branch casts f$0 and f$1 to
 * different types, so the id must match the stored objects or a ClassCastException follows.
 */
public final class PanelActionHandler implements d3.e_2 {
    public final int kind;
    public final Object f$0;
    public final Object f$1;

    public PanelActionHandler(int i, int classId, Object obj, Object obj2) {
        this.kind = classId;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // d3.e_2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 needs a Modifier and a Brush, and kind 1 needs a NavHostController and a
        // one-argument callback. Any other kind needs a ThemeMode and a ComposableLambda.
        switch (this.kind) {
            case 0:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.f$0;
                androidx.compose.ui.graphics.Brush gradient = (androidx.compose.ui.graphics.Brush) this.f$1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                AccountScreens.AnimatedGradientBox(modifier, gradient, composer, L.d_2.Y(7));
                break;
            case 1:
                androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) this.f$0;
                d3.c_2 function1 = (d3.c_2) this.f$1;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                AccountScreens.showHomeTiles(navController, function1, composer2, L.d_2.Y(49));
                break;
            default:
                app.session.ThemeMode scope = (app.session.ThemeMode) this.f$0;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.f$1;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The default branch also covers every kind above 1.
                a2.b_2.a(scope, content, composer3, L.d_2.Y(49));
                break;
        }
        return Q2.q_2.a;
    }
}
