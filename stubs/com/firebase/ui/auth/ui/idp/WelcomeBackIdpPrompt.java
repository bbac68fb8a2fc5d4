// Stand-in for firebase-ui-auth's WelcomeBackIdpPrompt (com.firebaseui:firebase-ui-auth, which cannot be used here):
// the screen that asks a returning user to sign in with the provider used before. Only what the app's copy of its
// click handler calls. The stand-in offers no provider sign-in, so starting one does nothing.
package com.firebase.ui.auth.ui.idp;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.ui.auth.data.model.FlowParameters;

public class WelcomeBackIdpPrompt extends AppCompatActivity {
    private final FlowParameters flowParams = new FlowParameters("[DEFAULT]");

    public FlowParameters getFlowParams() {
        return flowParams;
    }

    public static void startSignIn(String appName, WelcomeBackIdpPrompt prompt, String providerId) {
    }
}
