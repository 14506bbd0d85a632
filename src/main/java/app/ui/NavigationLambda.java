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
                androidx.navigation.NavOptionsBuilder builder = (androidx.navigation.NavOptionsBuilder) obj;
                // Mode 0 pops up to "home", inclusive, without saving state.
                if (l3.e_2.m0("home")) {
                    throw new IllegalArgumentException("Cannot pop up to an empty route");
                }
                builder.popUpTo("home", popUpTo -> { popUpTo.setInclusive(true); return Q2.q_2.a; });
                return Q2.q_2.a;

            default:
                kotlin.coroutines.CoroutineContext.Element addDestination = (kotlin.coroutines.CoroutineContext.Element) obj;
                // Returns the argument as a CoroutineDispatcher when it is one, and null otherwise. This branch
                // does not throw on other types.
                return addDestination instanceof kotlinx.coroutines.CoroutineDispatcher ? (kotlinx.coroutines.CoroutineDispatcher) addDestination : null;
        }
    }
}
