/*
 * Handles completion of a Firebase sign-in task for the welcome screen, and the variant given at
 * construction picks one of two reactions. Variant 0 saves a new user that carries only the
 * signed-in account's email through the fragment's view model. If that task fails, it logs a
 * warning and shows a toast instead. Any other variant hides the progress bar and moves on to the
 * greeting screen whatever the outcome.
 */
package app.auth;

import android.util.Log;
import android.widget.ProgressBar;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.nf.heyy.R;
import com.nf.heyy.data.response.common.User;
import com.nf.heyy.data.viewmodel.UserViewModel;
import com.nf.heyy.ui.auth.WelcomeFragment;
import androidx.navigation.fragment.NavHostFragment;
import kotlinx.coroutines.BuildersKt;
import com.google.firebase.auth.FirebaseUser;
import kotlinx.coroutines.Dispatchers;
import logging.DebugLog;
import logging.LogTrees;
import com.nf.heyy.databinding.WelcomeBinding;
import util.ToastUtils;

public final class GoogleSignInListener implements OnCompleteListener<AuthResult> {
    /**
     * Chooses the branch in onComplete: 0 for the save-user path, any other value for the navigate
     * path.
     */
    public final int variant;
    public final WelcomeFragment fragment;

    public GoogleSignInListener(WelcomeFragment welcomeFragment, int i) {
        this.variant = i;
        this.fragment = welcomeFragment;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.variant) {
            case 0:
                WelcomeFragment welcomeFragment = this.fragment;
                int i = WelcomeFragment.ZERO;
                if (task.isSuccessful()) {
                    FirebaseAuth firebaseAuth = welcomeFragment.auth;
                    FirebaseUser currentUser = firebaseAuth.getCurrentUser();
                    // If there is no current user after success, a user is still saved, just with
                    // a null email.
                    String email = currentUser != null ? currentUser.getEmail() : null;
                    // Every argument except the seventh is left to its default value.
                    User user = new User(null, null, null, null, null, null, email, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null);
                    UserViewModel viewModel = welcomeFragment.getViewModel();
                    viewModel.saveUser(user);
                    return;
                }
                // The task's exception is passed so the log entry carries its stack trace.
                Log.w("GoogleActivity", "signInWithCredential:failure", task.getException());
                ToastUtils.showToast(welcomeFragment.requireActivity(), "Google Sign in failed");
                return;
            default:
                WelcomeFragment welcomeFragment2 = this.fragment;
                DebugLog.tree.log();
                LogTrees.flush();
                WelcomeBinding welcomeBinding = welcomeFragment2.binding;
                ProgressBar progressBar = (ProgressBar) welcomeBinding.progressBar;
                // 8 is View.GONE, so the bar also stops taking layout space.
                progressBar.setVisibility(8);
                try {
                    // Navigation runs before the success check, so a failed task still leaves the
                    // welcome screen; any exception from navigate is printed and swallowed.
                    NavHostFragment.findNavController(welcomeFragment2).navigate(R.id.action_welcomeFragment_to_greetingFragment, null, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!task.isSuccessful()) {
                    DebugLog.tree.log();
                    LogTrees.flush();
                }
                return;
        }
    }
}
