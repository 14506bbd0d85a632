/*
 * Two-argument suspend block that POSTs the phone number as JSON to BASE_URL plus /loyalty/check
 * and returns a Boolean that is true only when the response code is 2xx. The response body is
 * never read. Any exception, whether from building the request, from the network or from JSON,
 * makes it return false.
 */
package app.ui;

import com.example.petstoreapp2.api.Api;

import org.json.JSONObject;

import java.util.regex.Pattern;

public final class PhoneLoyaltyChecker extends W2.i_2 implements d3.e_2 {
    public final String phone;

    public PhoneLoyaltyChecker(String phone, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.phone = phone;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PhoneLoyaltyChecker(phone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PhoneLoyaltyChecker) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Q2.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        f3.a_2.V(result);
        try {
            // For phone "555" the body is {"phone":"555"}. A null phone makes org.json remove the
            // key, which gives {}.
            String jsonBody = new JSONObject().put("phone", phone).toString();
            Pattern pattern = w3.q_2.c;
            okhttp3.RequestBody requestBody = u.n_2.f(jsonBody, t3.a_2.i("application/json; charset=utf-8"));
            F0.q_2 builder = new F0.q_2();
            builder.q(Api.INSTANCE.getBASE_URL() + "/loyalty/check");
            builder.o("POST", requestBody);
            okhttp3.Request request = builder.g();
            // execute() blocks on AccountScreens.httpClient, so this block must not run on
            // Android's main thread.
            okhttp3.Response response = AccountScreens.httpClient.getValue().newCall(request).execute();
            boolean successful;
            try {
                successful = response.isSuccessful();
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    try {
                        E3.d_2.n(response, th);
                        throw th2;
                    } catch (Throwable th3) {
                        return false;
                    }
                }
            }
            // Closed on the success path so that the response is released before the status is
            // returned.
            response.close();
            return successful;
        } catch (Throwable th) {
            return false;
        }
    }
}
