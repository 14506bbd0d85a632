/*
 * Fetches the cards sheet from the backend with a blocking OkHttp call. It returns the map built
 * by AccountScreens.parseProductCards, or an empty map on any failure. invoke creates a fresh
 * instance and runs invokeSuspend with the Unit value.
 */
package app.ui;

import com.example.petstoreapp2.api.Api;

import org.json.JSONArray;

public final class FetchSheetCardsCoroutine extends W2.i_2 implements d3.e_2 {

    public FetchSheetCardsCoroutine(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FetchSheetCardsCoroutine(2, continuation);
    }

    @Override // d3.e_2
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchSheetCardsCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Q2.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        java.util.Map emptyMap = kotlin.collections.MapsKt.emptyMap();
        f3.a_2.V(obj);
        try {
            // unused read; initializes AccountScreens
            boolean initTrigger = AccountScreens.initTrigger;
            // BASE_URL first goes through l3.e_2.C0 with '/', and then the fixed path and query
            // are appended.
            String url = l3.e_2.C0(Api.INSTANCE.getBASE_URL(), '/') + "/api/gsheet" + "?sheet=cards";
            F0.q_2 requestBuilder = new F0.q_2();
            requestBuilder.q(url);
            // execute() blocks the current thread until the server answers. The client comes from
            // AccountScreens.lazyPromos.
            okhttp3.Response response = ((okhttp3.OkHttpClient) AccountScreens.lazyPromos.getValue()).newCall(requestBuilder.g()).execute();
            // Stays the empty map when the status is not successful or the body is null.
            Object cards = emptyMap;
            try {
                if (response.isSuccessful()) {
                    okhttp3.ResponseBody body = response.body();
                    if (body != null) {
                        cards = AccountScreens.parseProductCards(new JSONArray(body.string()));
                    }
                }
            } catch (Throwable th) {
                try {
                    // After E3.d_2.n(response, th), the rethrown error reaches the outer catch, so
                    // a malformed JSON body also yields the empty map.
                    throw th;
                } finally {
                    E3.d_2.n(response, th);
                }
            }
            response.close();
            return cards;
        } catch (Throwable th2) {
            return emptyMap;
        }
    }
}
