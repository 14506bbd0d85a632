/*
 * Compose content lambda that shows the stored text through a4.b, with kind choosing the variant.
 * Kind 0 adds a modifier built with a padding value of 12. Kinds 1 and 3 swap in fixed fallback
 * strings when l3.e_2.m0 accepts the text. Kind 2 and any other kind pass the text unchanged.
 * Every branch first checks the change flags and may skip, and all of them return Q2.q_2.a.
 */
package app.ui;

import I.a4;

public final class LabelRenderer implements d3.e_2 {
    public final String text;
    public final int kind;

    /**
     * Set at construction. Kind values outside 0–3 fall to the default branch, which behaves the
     * same as kind 2.
     */
    public LabelRenderer(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer;
        switch (kind) {
            case 0:
                composer = (androidx.compose.runtime.Composer) obj;
                // The low two bits of the int flags in obj2 decide skipping. With flags 6 (binary
                // 110), 6 & 3 is 2, so if the composer is skipping nothing is emitted. With flags
                // 1, 1 & 3 is 1, so the body always runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    float padding = 12;
                    androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.j(X.n_2.a, padding);
                    String str = text;
                    a4.b(str, paddedModifier, 0L, 0L, null, 0L, 0L, 0, false, 3, 0, null, composer, 48, 3072, 122876);
                }
                break;
            case 1:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String str2 = text;
                    // Text accepted by l3.e_2.m0 becomes null and is then replaced by the fixed
                    // fallback on the next line. A null text field takes the same route, so a4.b
                    // never receives null here.
                    if (l3.e_2.m0(str2)) {
                        str2 = null;
                    }
                    a4.b(str2 == null ? "Товар" : str2, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                break;
            case 2:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    a4.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                break;
            case 3:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String str3 = text;
                    // Same fallback rule as kind 1, but assigned directly and using a different
                    // fixed string.
                    if (l3.e_2.m0(str3)) {
                        str3 = "Информация";
                    }
                    a4.b(str3, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                break;
            default:
                composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    a4.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                break;
        }
        return Q2.q_2.a;
    }
}
