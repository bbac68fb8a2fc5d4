// Stand-in for Firebase Authentication's PhoneAuthProvider (com.google.firebase:firebase-auth), which is not served here.
// verifyPhoneNumber issues a six-digit one-time code for the number instead of sending an SMS; a test reads it
// with lastCodeSentTo(phoneNumber). signInWithCredential accepts it once.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PhoneAuthProvider {
    private static final SecureRandom random = new SecureRandom();
    private static final Map<String, String[]> pending = new HashMap<>();
    private static final Map<String, String> lastCodes = new HashMap<>();

    PhoneAuthProvider() {
    }

    /** Test only: the last one-time code issued for the number, or null. */
    public static synchronized String lastCodeSentTo(String phoneNumber) {
        return lastCodes.get(phoneNumber);
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        if (options.phoneNumber == null || !options.phoneNumber.replaceAll("[\\s-]", "").matches("\\+[0-9]{4,15}")) {
            post(() -> callbacks.onVerificationFailed(
                    new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_PHONE_NUMBER", "The phone number is invalid.")));
            return;
        }
        String verificationId = UUID.randomUUID().toString();
        String code = String.format("%06d", random.nextInt(1000000));
        synchronized (PhoneAuthProvider.class) {
            pending.put(verificationId, new String[] {options.phoneNumber, code});
            lastCodes.put(options.phoneNumber, code);
        }
        post(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** The number the code was issued for, once, when the code matches. */
    static synchronized String phoneNumberFor(String verificationId, String smsCode) {
        String[] issued = pending.get(verificationId);
        if (issued == null || !issued[1].equals(smsCode)) {
            return null;
        }
        pending.remove(verificationId);
        return issued[0];
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }
}
