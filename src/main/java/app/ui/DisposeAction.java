/*
 * Bundles many cleanup actions into one DisposableEffectResult. A caller picks a kind and passes
 * the two objects that kind expects, and dispose runs only that branch. Most branches remove a
 * listener, animation or transition from an owner. The others lower a view count, notify a
 * navigator of finished back stack entries, or cancel a pending press.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import java.util.Iterator;
import java.util.List;

/**
 * Disposal callback in which each kind undoes one registration. f$0 and f$1 must hold the
 * types cast in that branch.
 */
public final class DisposeAction implements androidx.compose.runtime.DisposableEffectResult {
    /**
     * Selects the branch in dispose. Kind 6 and any value above 11 do nothing.
     */
    public final int kind;
    /**
     * Owner side of the pair, for example the object the listener was added to, or, for kinds 10
     * and 11, a state read only when dispose runs.
     */
    public final Object f$0;
    public final Object f$1;

    public DisposeAction(int classId, Object obj, Object obj2) {
        this.kind = classId;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // DisposableEffectResult
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((androidx.lifecycle.LifecycleOwner) this.f$0).getLifecycle().removeObserver((androidx.lifecycle.LifecycleObserver) this.f$1);
                break;
            case 1:
                androidx.compose.animation.core.InfiniteTransition dispatcher = (androidx.compose.animation.core.InfiniteTransition) this.f$0;
                androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState callback = (androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState) this.f$1;
                dispatcher.removeAnimation$androidx_compose_animation_animation_core(callback);
                break;
            case 2:
                ((androidx.compose.animation.core.Transition) this.f$0).removeTransition$androidx_compose_animation_animation_core((androidx.compose.animation.core.Transition) this.f$1);
                break;
            case 3:
                androidx.compose.animation.core.Transition owner = (androidx.compose.animation.core.Transition) this.f$0;
                androidx.compose.animation.core.Transition.DeferredAnimation entry = (androidx.compose.animation.core.Transition.DeferredAnimation) this.f$1;
                // Dereferences owner up front, so a null f$0 fails here with a
                // NullPointerException even when there is no data to remove.
                owner.getClass();
                androidx.compose.animation.core.Transition.DeferredAnimation.DeferredAnimationData current = entry.getData$androidx_compose_animation_animation_core();
                // When the deferred animation holds no data, owner is left untouched.
                if (current != null) {
                    owner.removeAnimation$androidx_compose_animation_animation_core(current.getAnimation());
                    break;
                }
                break;
            case 4:
                androidx.compose.animation.core.Transition rendererOwner = (androidx.compose.animation.core.Transition) this.f$0;
                androidx.compose.animation.core.Transition.TransitionAnimationState renderer = (androidx.compose.animation.core.Transition.TransitionAnimationState) this.f$1;
                rendererOwner.removeAnimation$androidx_compose_animation_animation_core(renderer);
                break;
            case 5:
                androidx.compose.foundation.layout.WindowInsetsHolder holder = (androidx.compose.foundation.layout.WindowInsetsHolder) this.f$0;
                View view = (View) this.f$1;
                // Only a decrement happens here, so disposing the same result twice lowers the
                // holder's count for this view twice.
                holder.decrementAccessors(view);
                break;
            case 6:
                
                break;
            case 7:
                ((Context) this.f$0).getApplicationContext().unregisterComponentCallbacks((android.content.ComponentCallbacks) this.f$1);
                break;
            case 8:
                ((Context) this.f$0).getApplicationContext().unregisterComponentCallbacks((android.content.ComponentCallbacks) this.f$1);
                break;
            case 9:
                ((androidx.navigation.NavBackStackEntry) this.f$0).getLifecycle().removeObserver((androidx.lifecycle.LifecycleObserver) this.f$1);
                break;
            case 10:
                androidx.compose.runtime.State entries = (androidx.compose.runtime.State) this.f$0;
                // The list is read from the State when dispose runs, so it reflects entries at
                // that moment. An empty list makes no calls.
                Iterator it = ((List) entries.getValue()).iterator();
                while (it.hasNext()) {
                    ((androidx.navigation.compose.ComposeNavigator) this.f$1).onTransitionComplete((androidx.navigation.NavBackStackEntry) it.next());
                }
                break;
            case 11:
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.f$0;
                // Holds the press still in progress, or null when none is pending.
                androidx.compose.foundation.interaction.PressInteraction.Press interaction = (androidx.compose.foundation.interaction.PressInteraction.Press) mutableState.getValue();
                if (interaction != null) {
                    androidx.compose.foundation.interaction.PressInteraction.Cancel followUp = new androidx.compose.foundation.interaction.PressInteraction.Cancel(interaction);
                    androidx.compose.foundation.interaction.MutableInteractionSource source = (androidx.compose.foundation.interaction.MutableInteractionSource) this.f$1;
                    if (source != null) {
                        // tryEmit does not suspend, and its result is not checked, so a rejected
                        // Cancel is not retried.
                        source.tryEmit(followUp);
                    }
                    // Clearing the state makes a second dispose find null and emit nothing more.
                    // It is cleared even when source is null.
                    mutableState.setValue(null);
                    break;
                }
                break;
            default:
                
                break;
        }
    }
}
