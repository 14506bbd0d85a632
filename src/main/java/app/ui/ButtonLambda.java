/*
 * Composable content lambda that renders one AccountScreens screen, picked by mode, and hands each
 * screen the same NavHostController. The Composer comes from the first argument of invoke. The
 * second argument is cast to Number, so a value of any other type throws ClassCastException. Every
 * branch breaks to a single return of Q2.q_2.a.
 */
package app.ui;

public final class ButtonLambda implements d3.e_2 {
    public final int mode;

    public final androidx.navigation.NavHostController navController;

    public ButtonLambda(androidx.navigation.NavHostController navController, int i, int mode) {
        this.mode = mode;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Mode 0 maps to HomeScreen, 1 to WelcomeScreen, 2 to SplashScreen, 3 to LoginScreen, and
        // any other value to RegisterScreen. Every branch passes L.d_2.Y(1), not the incoming
        // flags.
        switch (this.mode) {
            case 0:
                int changedFlags = L.d_2.Y(1);
                AccountScreens.HomeScreen(this.navController, composer, changedFlags);
                break;

            case 1:
                int changedFlags2 = L.d_2.Y(1);
                AccountScreens.WelcomeScreen(this.navController, composer, changedFlags2);
                break;

            case 2:
                int changedFlags3 = L.d_2.Y(1);
                AccountScreens.SplashScreen(this.navController, composer, changedFlags3);
                break;

            case 3:
                int changedFlags4 = L.d_2.Y(1);
                AccountScreens.LoginScreen(this.navController, composer, changedFlags4);
                break;

            default:
                int changedFlags5 = L.d_2.Y(1);
                AccountScreens.RegisterScreen(this.navController, composer, changedFlags5);
                break;
        }
        // The shared return comes after the switch, so a new case needs only its call and a break.
        // Without the break, control would fall into the next case and render that screen as well.
        return Q2.q_2.a;
    }
}
