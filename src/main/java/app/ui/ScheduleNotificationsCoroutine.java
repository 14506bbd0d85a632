/*
 * Enqueues Coil image requests for card pictures when the enabled state is true. It takes up to
 * eight image1 URLs from the cards map, in SortOrderComparator(5) order, and enqueues one request
 * for each. create copies the four captured fields into a new instance, and invoke runs
 * invokeSuspend on it with the Unit value.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class ScheduleNotificationsCoroutine extends W2.i_2 implements d3.e_2 {

    public final androidx.compose.runtime.MutableState $cards;
    /**
     * Read once per run. When it is false, the body returns Unit without touching the cards.
     */
    public final androidx.compose.runtime.MutableState $enabled;
    /**
     * Coil loader that receives every request built below.
     */
    public final coil.ImageLoader $notifier;
    public final Context $primaryContext;

    public ScheduleNotificationsCoroutine(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, coil.ImageLoader notifier, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$enabled = mutableState;
        this.$cards = mutableState2;
        this.$notifier = notifier;
        this.$primaryContext = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ScheduleNotificationsCoroutine(this.$enabled, this.$cards, this.$notifier, this.$primaryContext, continuation);
    }

    @Override // d3.e_2
    public final Object invoke(Object obj, Object obj2) {
        return ((ScheduleNotificationsCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Q2.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unitValue = Q2.q_2.a;
        f3.a_2.V(obj);
        // unused read; initializes AccountScreens
        boolean initTrigger = AccountScreens.initTrigger;
        if (((Boolean) this.$enabled.getValue()).booleanValue()) {
            // Sorting happens before the image filter and before CollectionsKt.take(..., 8), so the sort
            // order decides which URLs take part.
            Iterable sorted = CollectionsKt.sortedWith((Iterable) ((Map) this.$cards.getValue()).values(), new SortOrderComparator(5));
            ArrayList arrayList = new ArrayList();
            Iterator iterator2 = sorted.iterator();
            while (iterator2.hasNext()) {
                String str = ((MainTile) iterator2.next()).image1;
                // Cards without image1 are dropped before CollectionsKt.take sees the list.
                if (str != null) {
                    arrayList.add(str);
                }
            }
            // Example: 12 cards, 3 of them without image1, give 9 URLs, and only the first 8 are
            // requested. Duplicate URLs are not removed, so each copy gets its own request.
            Iterator it = CollectionsKt.take(arrayList, 8).iterator();
            while (it.hasNext()) {
                String url = (String) it.next();
                // The same key is used for the memory and disk caches, so a later request built
                // with this key for the same URL can hit either cache.
                String cacheKey = AccountScreens.buildCacheKey(url, "hero");
                coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(this.$primaryContext);
                builder.data(url);
                builder.memoryCacheKey(cacheKey);
                builder.diskCacheKey(cacheKey);
                coil.request.ImageRequest request = builder.build();
                coil.ImageLoader notifier = this.$notifier;
                // enqueue returns at once while the load runs in the background, so this coroutine
                // finishes before the images arrive.
                notifier.enqueue(request);
            }
        }
        return unitValue;
    }
}
