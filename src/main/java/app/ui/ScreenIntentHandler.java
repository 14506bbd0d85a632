/*
 * Coroutine body that reads the screen and order_id extras from the hosting Activity's launch
 * intent and then empties that intent's extras. The context is used only when it is an Activity;
 * otherwise the body returns at once. create builds a fresh instance with the same context and
 * invoke runs it, so each start works on its own object.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class ScreenIntentHandler extends W2.i_2 implements d3.e_2 {

    public final Context context;

    public ScreenIntentHandler(Context context, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // A new object per start, keeping only the context; the value argument is ignored.
        return new ScreenIntentHandler((Context)this.context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScreenIntentHandler)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Q2.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Activity activity;
        String screen;
        f3.a_2.V(result);
        Context context = this.context;
        if(context instanceof Activity) {
            activity = (Activity)context;
        }
        else {
            activity = null;
        }

        // A context that is not an Activity ends the run with nothing read or changed.
        if(activity == null) {
            return Q2.q_2.a;
        }

        Intent intent = activity.getIntent();
        if(intent != null) {
            Bundle extras = intent.getExtras();
            // With no extras there is nothing to clear, so the intent is left as it is.
            if(extras != null) {
                screen = extras.getString("screen");
                extras.getString("order_id");
                if(screen != null) {
                    // Only matches the known screen names; nothing is routed here.
                    switch(screen.hashCode()) {
                        case 106006350: {
                            screen.equals("order");
                            break;
                        }
                        case 1984153269: {
                            screen.equals("service");
                            break;
                        }
                        case -979805884: {
                            screen.equals("promos");
                            break;
                        }
                    }
                }

                // Extras are dropped whenever they existed, even when screen was absent, so a
                // later run on the same intent finds no extras and stops early.
                Intent current = activity.getIntent();
                if(current != null) {
                    current.replaceExtras(((Bundle)null));
                }
            }
        }

        return Q2.q_2.a;
    }
}
