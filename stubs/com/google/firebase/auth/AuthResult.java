// Stand-in for Firebase Authentication's AuthResult (com.google.firebase:firebase-auth), which is not served here.
package com.google.firebase.auth;

public class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
