/*
 * The action is fixed at construction, so one class serves two buttons. For action 0, the typed
 * text becomes the only set field of a new User, which goes to the view model's updateUser. A
 * coroutine then collects the update's outcome through BioFlowCollector.
 */
package profile;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.profile.edit.BioFlowCollector;

import com.nf.heyy.data.response.common.User;
import com.nf.heyy.ui.main.editProfile.EditBioFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * action 0 saves the trimmed bio on the backend user and follows the update; any other value goes
 * back.
 */
public final class EditBioClickListener implements View.OnClickListener {
    public final EditBioFragment fragment;
    public final int action;

    public EditBioClickListener(EditBioFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        EditBioFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                // Trimming drops leading and trailing whitespace, so "  hi " is saved as "hi", and
                // a blank entry becomes an empty string.
                String bio = StringsKt.trim(fragment.binding.editText.getText().toString()).toString();
                // The bio is the tenth of the thirty constructor arguments; all the others are
                // null.
                User user = new User(null, null, null, null, null, null, null, null, null, bio, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
                fragment.getViewModel().updateUser(user);
                // Launched in the fragment's lifecycle scope, so collection is cancelled when the
                // fragment's lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new BioFlowCollector(fragment).collect((Continuation) continuation));
                return;
            default:
                FragmentActivity activity = fragment.getActivity();
                // getActivity returns null while the fragment is detached; the click then does
                // nothing.
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
        }
    }
}
