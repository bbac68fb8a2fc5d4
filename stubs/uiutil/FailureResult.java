// Stand-in for firebase-ui-auth's SubmitConfirmationCodeFragment (com.firebaseui:firebase-ui-auth, which cannot be
// used here), under the name the app's copy of firebase-ui's code uses: the number, its handler and the code field.
package uiutil;

import com.firebase.ui.auth.ui.phone.SpacedEditText;

public class FailureResult {

    public VerificationHandler handler;

    public String phoneNumber;

    public SpacedEditText codeEditText;
}
