// Stand-in for Firebase Authentication's GoogleAuthProvider (com.google.firebase:firebase-auth), which is not served here.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new GoogleAuthCredential(idToken);
    }

    static final class GoogleAuthCredential extends AuthCredential {
        final String idToken;

        GoogleAuthCredential(String idToken) {
            this.idToken = idToken;
        }
    }
}
