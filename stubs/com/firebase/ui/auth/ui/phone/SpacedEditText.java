// Stand-in for firebase-ui-auth's SpacedEditText (com.firebaseui:firebase-ui-auth), which cannot be used here: the
// confirmation-code field. Only what the app's copy of firebase-ui's code calls: the text without its spacing.
package com.firebase.ui.auth.ui.phone;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;

public class SpacedEditText extends EditText {

    public SpacedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Editable getUnspacedText() {
        return getText();
    }
}
