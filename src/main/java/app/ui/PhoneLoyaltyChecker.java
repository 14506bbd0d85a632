package app.ui;

import com.example.petstoreapp2.api.Api;

import org.json.JSONObject;

import java.util.regex.Pattern;

/**
 * Coroutine that reports whether the phone check request succeeded; the response body is never
 * read.
 */
public final class PhoneLoyaltyChecker extends W2.i_2 implements d3.e_2 {
    public final String phone;

    public PhoneLoyaltyChecker(String phone, U2.d_2 continuation) {
        super(2, continuation);
        this.phone = phone;
    }

    @Override
    public final U2.d_2 create(Object obj, U2.d_2 continuation) {
        return new PhoneLoyaltyChecker(phone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PhoneLoyaltyChecker) create((n3.v_2) obj, (U2.d_2) obj2)).invokeSuspend(Q2.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        f3.a_2.V(result);
        try {
            // With org.json, putting a null value removes the key, so a null phone sends an empty
            // object.
            String jsonBody = new JSONObject().put("phone", phone).toString();
            Pattern pattern = w3.q_2.c;
            B3.i_2 requestBody = u.n_2.f(jsonBody, t3.a_2.i("application/json; charset=utf-8"));
            F0.q_2 builder = new F0.q_2();
            builder.q(Api.INSTANCE.getBASE_URL() + "/loyalty/check");
            builder.o("POST", requestBody);
            w3.u_2 request = builder.g();
            w3.w_2 response = ((w3.s_2) AccountScreens.httpClient.getValue()).a(request).f();
            boolean successful;
            try {
                // Only the success flag of the response is kept.
                successful = response.d();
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
            response.close();
            return successful;
        } catch (Throwable th) {
            // False covers both an unsuccessful status and any exception, so callers cannot tell
            // them apart.
            return false;
        }
    }
}
