// Stand-in for firebase-ui-auth's PhoneNumberVerificationHandler (com.firebaseui:firebase-ui-auth, which cannot be
// used here), under the name the app's copy of firebase-ui's code uses: the verification id and the last outcome.
package uiutil;

import outcomes.Outcome;

public class VerificationHandler {

    public String verificationId;

    public Outcome result;

    public void setResult(Outcome result) {
        this.result = result;
    }
}
