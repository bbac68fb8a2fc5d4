// Stand-in for the firebase-ui-auth e-mail step (com.firebaseui:firebase-ui-auth, which cannot be used here) whose
// "trouble signing in" link the app's copy of its code handles, under the name that code uses: it holds the flow's
// activity.
package app.authui;

public class EmailFlowHost {
    public Object activity;
}
