/*
 * Navigation callback over one NavHostController. Mode 0 calls x1.B_2.l with the "login" route,
 * null and 6. Mode 1 and every other mode pop the back stack. Each path returns Q2.q_2.a.
 */
package app.ui;

public final class LoginNavCallback implements d3.a_2 {
    public final int mode;

    public final androidx.navigation.NavHostController navController;

    public LoginNavCallback(androidx.navigation.NavHostController navController, int mode) {
        this.mode = mode;
        this.navController = navController;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                x1.B_2.l(this.navController, "login", null, 6);
                break;
            case 1:
                this.navController.popBackStack();
                break;
            default:
                this.navController.popBackStack();
                break;
        }
        return Q2.q_2.a;
    }
}
