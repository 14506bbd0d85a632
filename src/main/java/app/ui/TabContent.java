/*
 * Composable content lambda that calls I.y_2.b with a label slot and a button slot, each wrapped
 * through T.b_2.c. The three modes differ only in the group keys and in the variant numbers passed
 * to LabelRenderer (1, 3 or 4) and ButtonContent (1, 2 or 3). All modes use the same label text
 * and action.
 */
package app.ui;

public final class TabContent implements d3.e_2 {
    public final int mode;

    public final String label;
    public final d3.a_2 action;

    public TabContent(String text, d3.a_2 action, int mode) {
        this.mode = mode;
        this.label = text;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int i = ((Number) obj2).intValue();
                // When the low two bits of i equal 2 and the Composer is skipping, the whole call
                // is skipped. Otherwise the label and button are composed again.
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The arguments 390 and 250 after the Composer are the same in every mode.
                    // Only the keys and variant numbers change between branches.
                    I.y_2.b(T.b_2.c(353123692, new LabelRenderer(this.label, 1), composer), null, T.b_2.c(-519286870, new ButtonContent(1, this.action), composer), null, 0.0f, null, null, composer, 390, 250);
                }
                return Q2.q_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int i2 = ((Number) obj2).intValue();
                if ((i2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    I.y_2.b(T.b_2.c(-256671384, new LabelRenderer(this.label, 3), composer2), null, T.b_2.c(-1664397334, new ButtonContent(2, this.action), composer2), null, 0.0f, null, null, composer2, 390, 250);
                }
                return Q2.q_2.a;
            // Every mode other than 0 and 1 takes this branch, which uses LabelRenderer variant 4
            // and ButtonContent variant 3.
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int i3 = ((Number) obj2).intValue();
                if ((i3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    I.y_2.b(T.b_2.c(2147323509, new LabelRenderer(this.label, 4), composer3), null, T.b_2.c(-390016649, new ButtonContent(3, this.action), composer3), null, 0.0f, null, null, composer3, 390, 250);
                }
                return Q2.q_2.a;
        }
    }
}
