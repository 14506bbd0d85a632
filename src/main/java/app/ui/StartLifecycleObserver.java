/*
 * Observes a lifecycle. On every ON_START event it builds a new LoadCardCoroutine over the stored
 * Context and SnapshotStateList and hands it, with the scope, to n3.x_2.p. All other events do
 * nothing.
 */
package app.ui;

import android.content.Context;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StartLifecycleObserver implements LifecycleEventObserver {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Context context;
    public final androidx.compose.runtime.snapshots.SnapshotStateList state;

    public StartLifecycleObserver(
            kotlinx.coroutines.CoroutineScope scope,
            Context appContext,
            androidx.compose.runtime.snapshots.SnapshotStateList cardState
    ) {
        this.scope = scope;
        this.context = appContext;
        this.state = cardState;
    }

    @Override
    public final void onStateChanged(
            LifecycleOwner owner,
            Lifecycle.Event event
    ) {
        if (event == Lifecycle.Event.ON_START) {
            // The coroutine's last constructor argument is null. A fresh instance for each event
            // means that repeated starts never share coroutine state.
            LoadCardCoroutine coroutine =
                    new LoadCardCoroutine(context, state, null);

            n3.x_2.p(
                    scope,
                    null,
                    null,
                    coroutine,
                    3
            );
        }
    }
}
