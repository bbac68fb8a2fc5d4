// Stand-in for firebase-ui-auth's FlowParameters (com.firebaseui:firebase-ui-auth, which cannot be used here): a
// sign-in flow's settings. Only what the app's copy of firebase-ui's code reads: the Firebase app's name.
package com.firebase.ui.auth.data.model;

public class FlowParameters {
    public final String appName;

    public FlowParameters(String appName) {
        this.appName = appName;
    }
}
