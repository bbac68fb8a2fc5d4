/*
 * Handles the two buttons of the delete-account screen, with the action code fixed at construction
 * choosing the path. Code 0 calls onBackPressed on whatever the fragment's x() returns. Any other
 * code submits the fragment's selectedReason through a UserFetchTask built on the user view model,
 * then starts a DeleteAccountCollector for the same fragment.
 */
package app.ui.settings;

import android.view.View;

import com.nf.heyy.data.viewmodel.UserViewModel;
import com.nf.heyy.ui.main.settings.DeleteAccountFragment;

import app.coroutines.UserFetchTask;

import intrinsics.Intrinsics;

import java.util.Objects;

import jobcoroutines.Dispatchers;

import launchers.CoroutineLaunchers;

public final class DeleteAccountClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 takes the back path, and every other value takes the submit
     * path.
     */
    public final int action;
    public final DeleteAccountFragment fragment;

    public DeleteAccountClickListener(DeleteAccountFragment deleteAccountFragment, int action) {
        this.action = action;
        this.fragment = deleteAccountFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DeleteAccountFragment deleteAccountFragment = this.fragment;
                Intrinsics.checkNotNullParameter(deleteAccountFragment, "this$0");

                // When x() yields null the switch breaks out and the click has no effect.
                var dispatcher2 = deleteAccountFragment.x();
                if (dispatcher2 != null) {
                    dispatcher2.onBackPressed();
                    return;
                }
                break;
            default:
                DeleteAccountFragment deleteAccountFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(deleteAccountFragment2, "this$0");

                UserViewModel userViewModel = (UserViewModel) deleteAccountFragment2.userViewModel.getValue();
                String str = deleteAccountFragment2.selectedReason;
                // A null view model, or a null selectedReason on the next line, throws before
                // either coroutine is launched.
                Objects.requireNonNull(userViewModel);
                Intrinsics.checkNotNullParameter(str, "reason");
                // Two launches follow one another from the same click: UserFetchTask gets the view
                // model and the reason, then DeleteAccountCollector gets the fragment.
                CoroutineLaunchers.launch(com.facebook.imagepipeline.nativecode.c_2.S(userViewModel), Dispatchers.b, 0, new UserFetchTask(userViewModel, str, null), 2);
                CoroutineLaunchers.launch(com.bumptech.glide.f_2.e(deleteAccountFragment2), null, 0, new DeleteAccountCollector(deleteAccountFragment2, null), 3);
                return;
        }
    }
}
