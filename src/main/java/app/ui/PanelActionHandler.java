package app.ui;

/**
 * Two-argument callback whose branch is picked by $r8$classId. Each branch casts f$0 and f$1 to
 * different types, so the id must match the stored objects or a ClassCastException follows.
 */
public final class PanelActionHandler implements d3.e_2 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public PanelActionHandler(int i, int classId, Object obj, Object obj2) {
        this.$r8$classId = classId;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // d3.e_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                X.q_2 modifier = (X.q_2) this.f$0;
                e0.T_2 gradient = (e0.T_2) this.f$1;
                L.p_2 composer = (L.p_2) obj;
                ((Number) obj2).intValue();
                AccountScreens.AnimatedGradientBox(modifier, gradient, composer, L.d_2.Y(7));
                break;
            case 1:
                x1.B_2 navController = (x1.B_2) this.f$0;
                d3.c_2 function1 = (d3.c_2) this.f$1;
                L.p_2 composer2 = (L.p_2) obj;
                ((Number) obj2).intValue();
                AccountScreens.showHomeTiles(navController, function1, composer2, L.d_2.Y(49));
                break;
            default:
                Z1.m_2 scope = (Z1.m_2) this.f$0;
                T.a_2 content = (T.a_2) this.f$1;
                L.p_2 composer3 = (L.p_2) obj;
                ((Number) obj2).intValue();
                a2.b_2.a(scope, content, composer3, L.d_2.Y(49));
                break;
        }
        return Q2.q_2.a;
    }
}
