package profile;

import android.view.View;

import com.nf.heyy.ui.main.editProfile.ContactUsFragment;

/**
 * Shared by the close icon (action 0) and the okay button (any other action); both close the
 * dialog.
 */
public final class ContactUsClickListener implements View.OnClickListener {
    public final ContactUsFragment fragment;
    public final int action;

    public ContactUsClickListener(ContactUsFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
