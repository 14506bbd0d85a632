/*
 * Two-argument suspend block that GETs a customer's loyalty record and returns it as a Triple of a
 * status string, a nullable Double balance and a nullable Long update time. create copies
 * customerId into a fresh instance, and invoke runs that instance with Q2.q_2.a. Every failure
 * path collapses to the Triple ("error", null, null) instead of throwing.
 */
package app.ui;

import com.example.petstoreapp2.api.Api;

import org.json.JSONObject;

public final class LoyaltyFetcher extends W2.i_2 implements d3.e_2 {
    public final String customerId;

    public LoyaltyFetcher(String customerId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.customerId = customerId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoyaltyFetcher(customerId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoyaltyFetcher) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Q2.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        f3.a_2.V(result);
        try {
            F0.q_2 builder = new F0.q_2();
            builder.q(Api.INSTANCE.getBASE_URL() + "/loyalty/" + customerId);
            okhttp3.Request request = builder.g();
            // execute() blocks the calling thread until the response arrives, using the client
            // taken from AccountScreens.httpClient.
            okhttp3.Response response = AccountScreens.httpClient.getValue().newCall(request).execute();
            kotlin.Triple parsed;
            try {
                if (response.isSuccessful() && response.body() != null) {
                    String body = response.body().string();
                    JSONObject jSONObject = new JSONObject(body);
                    String loyaltyStatus = jSONObject.optString("loyaltyStatus", "unknown");
                    // org.json isNull is true both for an absent key and for an explicit null. So
                    // the body {"loyaltyStatus":"gold"} yields ("gold", null, null), and a missing
                    // status gives "unknown".
                    Double bonus = jSONObject.isNull("loyaltyBalance") ? null : jSONObject.optDouble("loyaltyBalance");
                    Long lastUpdated = jSONObject.isNull("loyaltyUpdatedAt") ? null : jSONObject.optLong("loyaltyUpdatedAt");
                    parsed = new kotlin.Triple(loyaltyStatus, bonus, lastUpdated);
                } else {
                    // A non-2xx code or a missing body is reported the same way as a network or
                    // parse failure.
                    parsed = new kotlin.Triple("error", null, null);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    try {
                        E3.d_2.n(response, th);
                        throw th2;
                    } catch (Throwable th3) {
                        return new kotlin.Triple("error", null, null);
                    }
                }
            }
            response.close();
            return parsed;
        } catch (Throwable th) {
            return new kotlin.Triple("error", null, null);
        }
    }
}
