package app.network2;

import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.auth.FirebaseUser;

// Adds the signed-in user's ID token as a bearer token to every request.
public final class AuthInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {

        Intrinsics.checkNotNullParameter(chain,
                "chain");

        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

        // Blocks the calling thread until the token has been fetched
        String idToken = new TokenFetcher(user).fetch();

        // Only presence is logged, so the token itself never reaches the log.
        Log.d("idToken", idToken != null ? "present" : "null");

        Request request = chain.request();

        // With a null token the original request is sent without an Authorization header instead
        // of failing.
        if (idToken != null) {

            // header() replaces any Authorization header already on the request.
            Request authRequest = request.newBuilder()
                    .header("Authorization", "Bearer " + idToken)
                    .build();

            if (authRequest != null) {
                request = authRequest;
            }

        }

        return chain.proceed(request);

    }
}
