// Stand-in for firebase-ui-auth's EmailActivity (com.firebaseui:firebase-ui-auth, which cannot be used here): the
// e-mail sign-in flow's activity. Nothing beyond its flow base is called.
package com.firebase.ui.auth.ui.email;

import app.authflow.FlowActivity;

public class EmailActivity extends FlowActivity {
}
