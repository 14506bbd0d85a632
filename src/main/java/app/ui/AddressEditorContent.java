/*
 * Packages an address list and five callbacks so they can be passed around as a two-argument
 * function. Each invocation treats its first argument as the Composer and redraws
 * AccountScreens.AddressEditor with the stored list and callbacks.
 */
package app.ui;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Holds a list and five callbacks and re-invokes AccountScreens.AddressEditor with them when
 * called as a composable lambda.
 */
public final class AddressEditorContent implements Function2 {
    public final List items;
    public final Function1 onSelect;
    public final Function2 onUpdate;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final Function0 onDismiss;

    /**
     * The fields are final, so every invocation passes the same list and callback objects given
     * here.
     */
    public AddressEditorContent(List items, Function1 onSelect, Function2 onUpdate, Function1 onEdit, Function1 onDelete, Function0 onDismiss, int changed) {
        this.items = items;
        this.onSelect = onSelect;
        this.onUpdate = onUpdate;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onDismiss = onDismiss;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The flags passed on are a fixed value run through updateChangedFlags; the caller's obj2
        // is not used.
        AccountScreens.AddressEditor(this.items, this.onSelect, this.onUpdate, this.onEdit, this.onDelete, this.onDismiss, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(196615));
        return Unit.INSTANCE;
    }
}
