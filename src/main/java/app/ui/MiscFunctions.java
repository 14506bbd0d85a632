/*
 * Two-argument function whose kind picks one of several small operations. Kinds 6–10 are folding
 * steps over coroutine context elements, kind 5 is a Boolean cast, and kinds 0–4 call the five
 * AccountScreens screens with L.d_2.Y(1). Any other kind returns obj unchanged. The two
 * constructors are equivalent, because the longer one discards its first int.
 */
package app.ui;

public final class MiscFunctions implements d3.e_2 {
    public final int kind;

    public MiscFunctions(int ignored, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 10:
                kotlinx.coroutines.ThreadContextElement element = (kotlinx.coroutines.ThreadContextElement) obj;
                Object next = (kotlin.coroutines.CoroutineContext.Element) obj2;
                // Keeps the first kotlinx.coroutines.ThreadContextElement already found; otherwise takes the next element if it is
                // one.
                return element == null ? next instanceof kotlinx.coroutines.ThreadContextElement ? (kotlinx.coroutines.ThreadContextElement) next : null : element;
            case 9:
                kotlin.coroutines.CoroutineContext.Element contextElement = (kotlin.coroutines.CoroutineContext.Element) obj2;
                if (contextElement instanceof kotlinx.coroutines.ThreadContextElement) {
                    // Counting fold that starts from 0. The first ThreadContextElement replaces
                    // the accumulator with itself. The next one finds a non-Integer, treats it as
                    // 1 and stores 2, then 3, and so on. Other elements leave obj untouched.
                    Integer count = obj instanceof Integer ? (Integer) obj : null;
                    int countValue = count != null ? count : 1;
                    if (countValue == 0) {
                        obj = contextElement;
                    } else {
                        obj = countValue + 1;
                    }
                }
                return obj;
            case 5:
                return (Boolean) obj;
            case 3:
                // The screen cases ignore obj2 and use only the composer in obj.
                AccountScreens.OrdersScreen(L.d_2.Y(1), (androidx.compose.runtime.Composer) obj);
                return Q2.q_2.a;
            case 4:
                AccountScreens.SettingsScreen(L.d_2.Y(1), (androidx.compose.runtime.Composer) obj);
                return Q2.q_2.a;
            case 0:
                AccountScreens.AccountScreen(L.d_2.Y(1), (androidx.compose.runtime.Composer) obj);
                return Q2.q_2.a;
            case 2:
                AccountScreens.LoyaltyScreen(L.d_2.Y(1), (androidx.compose.runtime.Composer) obj);
                return Q2.q_2.a;
            case 1:
                AccountScreens.ProfileScreen(L.d_2.Y(1), (androidx.compose.runtime.Composer) obj);
                return Q2.q_2.a;
            case 7:
                return ((kotlin.coroutines.CoroutineContext) obj).plus((kotlin.coroutines.CoroutineContext.Element) obj2);
            case 6:
                return ((kotlin.coroutines.CoroutineContext) obj).plus((kotlin.coroutines.CoroutineContext.Element) obj2);
            case 8:
                // Ignores obj2 and returns obj plus one, so 4 gives 5. A null obj throws when it
                // is unboxed.
                return ((Integer) obj) + 1;
            default:
                return obj;
        }
    }

    public MiscFunctions(int kind) {
        this.kind = kind;
    }
}
