/*
 * Renders one selectable entry per (MainTab, label) pair in items, marking the entry whose
 * position equals selectedIndex as selected. For each entry it remembers a ClearAuthAction built
 * from the tab and the shared selectedState, so that action object survives recompositions until
 * the tab changes, and passes it with a StyledText block to I.A3_2.b.
 */
package app.ui;

import kotlin.collections.CollectionsKt;

public final class AddressListContent implements d3.e_2 {
    public final java.util.List items;
    public final int selectedIndex;
    public final androidx.compose.runtime.MutableState selectedState;

    public AddressListContent(java.util.List items, int selectedIndex, androidx.compose.runtime.MutableState selectedState) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // (flags & 3) == 2 means nothing changed, so the composer may skip the group.
        if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Q2.q_2.a;
        }
        int index = 0;
        for (Object item : items) {
            int i = index + 1;
            // The counter only turns negative after more than Int.MAX_VALUE entries wrap it, and
            // Kotlin's throwIndexOverflow then throws rather than pass a bad index on.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            kotlin.Pair pair = (kotlin.Pair) item;
            MainTab mainTab = (MainTab) pair.getFirst();
            String label = (String) pair.getSecond();
            boolean selected = index == this.selectedIndex;
            composer.startReplaceGroup(-1388865766);
            boolean changed = composer.changed(mainTab);
            Object value = composer.rememberedValue();
            // The action is rebuilt only when this tab differs from the last composition or the
            // slot still holds L.l_2.a; otherwise the stored instance is reused.
            if (changed || value == L.l_2.a) {
                value = new ClearAuthAction(1, mainTab, selectedState);
                composer.updateRememberedValue(value);
            }
            d3.a_2 selectAction = (d3.a_2) value;
            composer.endReplaceGroup();
            I.A3_2.b(selected, selectAction, null, false, T.b_2.c(-492894855, new StyledText(label, selected), composer), 0L, 0L, composer, 24576);
            index = i;
        }
        return Q2.q_2.a;
    }
}
