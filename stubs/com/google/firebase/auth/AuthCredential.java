// Stand-in for Firebase Authentication's AuthCredential (com.google.firebase:firebase-auth), which is not served here.
package com.google.firebase.auth;

public abstract class AuthCredential {
    AuthCredential() {
    }
}
