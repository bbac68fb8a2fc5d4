package app.network2;

import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;

import coroutines.BuildersKt;

import jobcoroutines.Dispatchers;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import runtime.Intrinsics;

import user.FirebaseUserRef;

// Adds the signed-in user's ID token as a bearer token to every request.
public final class AuthInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {

        Intrinsics.checkNotNullParameter(chain,
                "chain");

        FirebaseUserRef user = FirebaseAuth.getInstance().currentUser;

        // Blocks the calling thread until the token has been fetched
        String idToken = (String) BuildersKt.runBlocking(Dispatchers.IO, new TokenFetcher(user, null));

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
