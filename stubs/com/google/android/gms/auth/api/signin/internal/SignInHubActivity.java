// Stand-in for Google Sign-In's SignInHubActivity (com.google.android.gms:play-services-auth), which is not served here.
// It picks no account: it answers at once with the stand-in account and an unsigned ID token carrying its email,
// which the FirebaseAuth stand-in accepts through GoogleAuthProvider.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class SignInHubActivity extends FragmentActivity {
    static final String EMAIL = "stand-in.user@example.com";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            String claims = new JSONObject().put("email", EMAIL).toString();
            String idToken = encode("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + encode(claims) + ".";
            GoogleSignInAccount account = GoogleSignInAccount.zab(new JSONObject()
                    .put("id", EMAIL)
                    .put("tokenId", idToken)
                    .put("email", EMAIL)
                    .put("expirationTime", Long.MAX_VALUE / 1000)
                    .put("obfuscatedIdentifier", EMAIL)
                    .put("grantedScopes", new org.json.JSONArray())
                    .toString());
            setResult(Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        } catch (JSONException e) {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }

    private static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
