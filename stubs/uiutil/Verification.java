// Stand-in for firebase-ui-auth's PhoneVerification (com.firebaseui:firebase-ui-auth, which cannot be used here),
// under the name the app's copy of firebase-ui's code uses: a number with its credential.
package uiutil;

import com.google.firebase.auth.PhoneAuthCredential;

public final class Verification {

    public final String number;
    public final PhoneAuthCredential credential;
    public final boolean autoVerified;

    public Verification(String number, PhoneAuthCredential credential, boolean autoVerified) {
        this.number = number;
        this.credential = credential;
        this.autoVerified = autoVerified;
    }
}
