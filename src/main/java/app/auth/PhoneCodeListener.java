/*
 * Completion handler for tasks on the phone-code screen, with two modes picked by type. On
 * success, type 0 reads a value from the signed-in Firebase user and saves a User carrying it
 * through UserViewModel in a UserSaveTask coroutine. On failure it hides the progress bar and
 * re-enables the button, and for an ld.i_2 exception it also marks the code input as invalid. Any
 * other type hides the progress bar and launches NavigateToGreetingContinuation whatever the
 * result.
 */
package app.auth;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.nf.heyy.R;
import com.nf.heyy.data.response.common.User;
import com.nf.heyy.data.viewmodel.UserViewModel;
import com.nf.heyy.ui.auth.PhoneCodeFragment;

import authbinding.PhoneCodeFragmentBinding;
import toasts.ToastUtils;
import app.coroutines.UserSaveTask;

public final class PhoneCodeListener implements OnCompleteListener {
    public final int type;
    public final PhoneCodeFragment fragment;

    public PhoneCodeListener(PhoneCodeFragment phoneCodeFragment, int type) {
        this.type = type;
        this.fragment = phoneCodeFragment;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        PhoneCodeFragment phoneCodeFragment = this.fragment;
        // Type 0 handles the code-check result; every other value takes the second branch.
        switch (this.type) {
            case 0:
                int initialState = PhoneCodeFragment.INITIAL_STATE;
                va.a_2.i(phoneCodeFragment, "this$0");
                va.a_2.i(task, "task");
                if (task.isSuccessful()) {
                    FirebaseAuth firebaseAuth = phoneCodeFragment.firebaseAuth;
                    String authInfo = null;
                    // A null firebaseAuth reaches the throw null below, which raises a
                    // NullPointerException after Y("auth") is called.
                    if (firebaseAuth == null) {
                        va.a_2.Y("auth");
                        throw null;
                    }
                    ld.n_2 currentUser = firebaseAuth.f;
                    // With no current user, authInfo stays null and the User is still saved with
                    // null in that field.
                    if (currentUser != null) {
                        authInfo = ((md.g0_2) currentUser).b.r;
                    }
                    User user = new User(null, null, authInfo, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1073741819, null);
                    UserViewModel userViewModel = (UserViewModel) phoneCodeFragment.viewModel.getValue();
                    userViewModel.getClass();
                    // The UserSaveTask coroutine is started with the view model, the new User and
                    // dn.f0_2.b, and this listener returns without waiting for it.
                    zf.c_2.I(com.facebook.imagepipeline.nativecode.c_2.S(userViewModel), dn.f0_2.b, 0, new UserSaveTask(userViewModel, user, null), 2);
                    return;
                }
                // setVisibility(8) below is View.GONE; together with the re-enabled button it lets
                // the user submit again.
                PhoneCodeFragmentBinding binding = phoneCodeFragment.binding;
                va.a_2.f(binding);
                ((ProgressBar) binding.progressBar).setVisibility(8);
                PhoneCodeFragmentBinding binding2 = phoneCodeFragment.binding;
                va.a_2.f(binding2);
                ((Button) binding2.button).setEnabled(true);
                // Only an ld.i_2 failure gets a message. Any other exception leaves the screen
                // with just the progress bar hidden and the button enabled.
                Exception exception = task.getException();
                if (exception instanceof ld.i_2) {
                    PhoneCodeFragmentBinding binding3 = phoneCodeFragment.binding;
                    va.a_2.f(binding3);
                    ((EditText) binding3.codeInput).setError(phoneCodeFragment.D(R.string.invalid_code));
                    // The same invalid_code text is shown both as the field's error and as a
                    // toast.
                    ToastUtils.show(phoneCodeFragment.e0(), phoneCodeFragment.D(R.string.invalid_code));
                    return;
                }
                return;
            default:
                va.a_2.i(phoneCodeFragment, "this$0");
                va.a_2.i(task, "task");
                PhoneCodeFragmentBinding binding4 = phoneCodeFragment.binding;
                va.a_2.f(binding4);
                ((ProgressBar) binding4.progressBar).setVisibility(8);
                vn.a_2 sharedInstance = vn.b_2.a;
                sharedInstance.c();
                vn.a_2.a();
                // The navigation coroutine is launched before the success check, so it starts for
                // failed tasks as well as successful ones.
                zf.c_2.I(com.bumptech.glide.f_2.e(phoneCodeFragment), null, 0, new NavigateToGreetingContinuation(phoneCodeFragment, null), 3);
                if (task.isSuccessful()) {
                    return;
                }
                // On failure the progress bar is hidden again, and c() and vn.a_2.a() are called a
                // second time after the navigation coroutine has been launched.
                PhoneCodeFragmentBinding binding5 = phoneCodeFragment.binding;
                va.a_2.f(binding5);
                ((ProgressBar) binding5.progressBar).setVisibility(8);
                sharedInstance.c();
                vn.a_2.a();
                return;
        }
    }
}
