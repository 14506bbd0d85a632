/*
 * Two-argument callback for the captured string. Kind 1 calls AccountScreens.ProductDetails, and
 * every other kind calls AccountScreens.editProfileFields. Each call gets the Composer from obj
 * and L.d_2.Y(1).
 */
package app.ui;

public final class StringIndexAction implements d3.e_2 {
    public final int kind;
    public final String f$0;

    public StringIndexAction(String str, int i, int classId) {
        this.kind = classId;
        this.f$0 = str;
    }

    @Override // d3.e_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                AccountScreens.editProfileFields(this.f$0, (androidx.compose.runtime.Composer) obj, L.d_2.Y(1));
                break;
            case 1:
                ((Number) obj2).intValue();
                AccountScreens.ProductDetails(this.f$0, (androidx.compose.runtime.Composer) obj, L.d_2.Y(1));
                break;
            default:
                ((Number) obj2).intValue();
                AccountScreens.editProfileFields(this.f$0, (androidx.compose.runtime.Composer) obj, L.d_2.Y(1));
                break;
        }
        return Q2.q_2.a;
    }
}
