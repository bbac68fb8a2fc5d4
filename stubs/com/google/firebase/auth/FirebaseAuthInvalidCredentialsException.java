// Stand-in for Firebase Authentication's FirebaseAuthInvalidCredentialsException (com.google.firebase:firebase-auth), which is not served here.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
    public FirebaseAuthInvalidCredentialsException(String errorCode, String detailMessage) {
        super(detailMessage);
    }
}
