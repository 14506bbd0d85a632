/*
 * Wraps one full set of screen arguments so that AccountScreens.CartContent can be run later as a
 * composable block that takes a composer and flags. Each captured field is forwarded unchanged,
 * along with the composer and an int from L.d_2.Y, and the block returns the unit value from
 * Q2.q_2.a.
 */
package app.ui;

import java.time.LocalDateTime;
import java.util.List;

public final class AddressListLambda implements d3.e_2 {
    public final int mode;
    public final d3.a_2 onBack;
    public final d3.a_2 onDismiss;
    public final d3.a_2 onSave;
    public final d3.c_2 onDelete;
    public final d3.c_2 onEdit;
    public final d3.c_2 onItemClick;
    public final d3.c_2 onLongPress;
    public final d3.c_2 onSelect;
    public final d3.c_2 onConfirm;
    public final int selectedIndex;
    public final d3.f_2 validator;
    public final LocalDateTime createdAt;
    public final PaymentMethod state;
    public final List items;
    public final String title;
    public final String subtitle;

    /**
     * The constructor's parameter order is the order in which CartContent receives the values in
     * invoke. Adding or reordering a parameter means updating the constructor, both calls and each
     * caller together.
     */
    public AddressListLambda(List items, int selectedIndex, d3.c_2 onSelect, d3.c_2 onLongPress, d3.a_2 onDismiss, PaymentMethod state, d3.c_2 onItemClick, String title, d3.a_2 onBack, d3.a_2 onSave, d3.f_2 validator, String subtitle, d3.c_2 onEdit, d3.c_2 onDelete, d3.c_2 onConfirm, LocalDateTime createdAt, int unusedMask, int mode) {
        this.mode = mode;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.onDismiss = onDismiss;
        this.state = state;
        this.onItemClick = onItemClick;
        this.title = title;
        this.onBack = onBack;
        this.onSave = onSave;
        this.validator = validator;
        this.subtitle = subtitle;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onConfirm = onConfirm;
        this.createdAt = createdAt;
    }

    @Override
    public final Object invoke(Object composerObj, Object flags) {

        // Both branches make the identical CartContent call, and default takes any mode other than
        // 1, so mode does not change what is rendered.
        switch (mode) {
            case 0:
            default: 
            {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Number) flags).intValue();
                // This block has no skip check: flags are read but never tested, so CartContent is
                // called on every invocation.
                int current = L.d_2.Y(907570177);
                AccountScreens.CartContent(items, selectedIndex, onSelect, onLongPress, onDismiss, state, onItemClick, title, onBack, onSave, validator, subtitle, onEdit, onDelete, onConfirm, createdAt, composer, current);
                return Q2.q_2.a;
            }
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObj;
                ((Number) flags).intValue();
                int current = L.d_2.Y(907570177);
                AccountScreens.CartContent(items, selectedIndex, onSelect, onLongPress, onDismiss, state, onItemClick, title, onBack, onSave, validator, subtitle, onEdit, onDelete, onConfirm, createdAt, composer2, current);
                return Q2.q_2.a;
        }
    }
}
