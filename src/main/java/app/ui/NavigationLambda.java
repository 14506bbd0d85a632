package app.ui;

public final class NavigationLambda implements d3.c_2 {
    public final int mode;

    public NavigationLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                x1.F builder = (x1.F) obj;
                // Mode 0 sets the builder's target to "home" with d = -1, f = true and g = false.
                if (l3.e_2.m0("home")) {
                    throw new IllegalArgumentException("Cannot pop up to an empty route");
                }
                builder.e = "home";
                builder.d = -1;
                builder.f = true;
                builder.g = false;
                return Q2.q_2.a;

            default:
                U2.g_2 addDestination = (U2.g_2) obj;
                // Returns the argument as n3.r_2 when it is one, and null otherwise. This branch
                // does not throw on other types.
                return addDestination instanceof n3.r_2 ? (n3.r_2) addDestination : null;
        }
    }
}
