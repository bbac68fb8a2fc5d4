// Stand-in for Firebase Authentication's FirebaseAuth (com.google.firebase:firebase-auth), which is not served here.
// Accounts are kept in memory: a phone number signs in with the one-time code PhoneAuthProvider issued for it,
// a Google account with the ID token the GoogleSignIn stand-in issued. The uid is fixed by the phone number or email.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Unlike Firebase Authentication, which checks credentials with its server and keeps the user
 * across restarts, this stub signs in at once and holds the user only in memory.
 */
public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    private FirebaseUser currentUser;

    FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public String getUid() {
        return currentUser != null ? currentUser.getUid() : null;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        FirebaseUser user;
        if (credential instanceof PhoneAuthCredential) {
            PhoneAuthCredential phone = (PhoneAuthCredential) credential;
            String phoneNumber = PhoneAuthProvider.phoneNumberFor(phone.verificationId, phone.smsCode);
            if (phoneNumber == null) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
                        "The verification code is invalid."));
            }
            user = new FirebaseUser(uidFor(phoneNumber), phoneNumber, null);
        } else {
            String email = claim(((GoogleAuthProvider.GoogleAuthCredential) credential).idToken, "email");
            if (email == null) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                        "The supplied auth credential is malformed."));
            }
            user = new FirebaseUser(uidFor(email), null, email);
        }
        currentUser = user;
        return Tasks.forResult(new AuthResult(user));
    }

    public void signOut() {
        currentUser = null;
    }

    /**
     * The uid is the first 28 hex digits of a name-based UUID of the phone number or email, so an
     * account always gets the same uid; Firebase assigns uids itself.
     */
    static String uidFor(String account) {
        return UUID.nameUUIDFromBytes(account.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "").substring(0, 28);
    }

    /** An unsigned token shaped like a Firebase ID token: header.claims. with sub, user_id and the account. */
    static String idToken(String uid, String phoneNumber, String email) {
        try {
            JSONObject claims = new JSONObject().put("sub", uid).put("user_id", uid);
            if (phoneNumber != null) {
                claims.put("phone_number", phoneNumber);
            }
            if (email != null) {
                claims.put("email", email);
            }
            return encode("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + encode(claims.toString()) + ".";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    private static String claim(String token, String name) {
        try {
            String[] parts = token.split("\\.");
            return new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8)).optString(name, null);
        } catch (RuntimeException | JSONException e) {
            return null;
        }
    }
}
