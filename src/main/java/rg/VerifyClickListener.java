package rg;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * The two buttons of the get-verified dialog: 0 is "verify now", 1 is "later". Both close the
 * dialog; nothing in the app offers a verification screen for "verify now" to open.
 */
public final class VerifyClickListener implements View.OnClickListener {
    public final DialogFragment fragment;
    public final int kind;

    public VerifyClickListener(DialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
