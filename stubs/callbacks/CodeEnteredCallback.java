// Stand-in for firebase-ui-auth's callback of SubmitConfirmationCodeFragment that hears a whole code typed
// (com.firebaseui:firebase-ui-auth, which cannot be used here), under the name the app's copy of firebase-ui's code uses.
package callbacks;

public final class CodeEnteredCallback {

    public final Object fragment;

    public CodeEnteredCallback(Object fragment) {
        this.fragment = fragment;
    }
}
