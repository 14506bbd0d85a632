package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Coroutine that, while $enabled is true, builds one request per image1 URL of the sorted cards.
 * Each request goes to the notifier with a key derived from its URL.
 */
public final class ScheduleNotificationsCoroutine extends W2.i_2 implements d3.e_2 {

    public final L.a0_2 $cards;
    public final L.a0_2 $enabled;
    public final G1.m_2 $notifier;
    public final Context $primaryContext;

    public ScheduleNotificationsCoroutine(L.a0_2 mutableState, L.a0_2 mutableState2, G1.m_2 notifier, Context context, U2.d_2 continuation) {
        super(2, continuation);
        this.$enabled = mutableState;
        this.$cards = mutableState2;
        this.$notifier = notifier;
        this.$primaryContext = context;
    }

    @Override
    public final U2.d_2 create(Object obj, U2.d_2 continuation) {
        return new ScheduleNotificationsCoroutine(this.$enabled, this.$cards, this.$notifier, this.$primaryContext, continuation);
    }

    @Override // d3.e_2
    public final Object invoke(Object obj, Object obj2) {
        return ((ScheduleNotificationsCoroutine) create((n3.v_2) obj, (U2.d_2) obj2)).invokeSuspend(Q2.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Q2.q_2 unitValue = Q2.q_2.a;
        f3.a_2.V(obj);
        // unused read; initializes AccountScreens
        boolean initTrigger = AccountScreens.initTrigger;
        // When disabled, nothing is queued and the coroutine returns at once.
        if (((Boolean) this.$enabled.getValue()).booleanValue()) {
            // Sorting happens before the image filter and before R2.m_2.k0(8, ...), so the sort
            // order decides which URLs take part.
            Iterable sorted = R2.m_2.j0((Iterable) ((Map) this.$cards.getValue()).values(), new SortOrderComparator(5));
            ArrayList arrayList = new ArrayList();
            Iterator iterator2 = sorted.iterator();
            while (iterator2.hasNext()) {
                String str = ((MainTile) iterator2.next()).image1;
                // Cards without image1 are dropped before R2.m_2.k0 sees the list.
                if (str != null) {
                    arrayList.add(str);
                }
            }
            Iterator it = R2.m_2.k0(8, arrayList).iterator();
            while (it.hasNext()) {
                String url = (String) it.next();
                // The same key is passed to c(...) and stored in g. It depends only on the URL and
                // "hero", so a given URL always gets the same key.
                String cacheKey = AccountScreens.buildCacheKey(url, "hero");
                R1.h_2 builder = new R1.h_2(this.$primaryContext);
                builder.c = url;
                builder.c(cacheKey);
                builder.g = cacheKey;
                R1.j_2 request = builder.a();
                G1.m_2 notifier = this.$notifier;
                n3.x_2.c(notifier.f, null, new G1.g_2(notifier, request, null), 3);
            }
        }
        return unitValue;
    }
}
