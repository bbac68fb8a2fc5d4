/*
 * Handles clicks on the name-editing screen, and action picks what a click does. With 0, it calls
 * onBackPressed on what fragment.x() yields, if that is non-null. Any other value saves the name:
 * it trims the text input, builds a User that carries only that name, and passes it to the view
 * model's updateUser. It then launches a NameFlowCollector through CoroutineLaunchers.launch.
 */
package app.profile.edit;

import android.view.View;

import app.coroutine.CoroutineLaunchers;
import app.databinding.EditBinding;
import app.text.TextKt;

import com.nf.heyy.data.response.common.User;
import com.nf.heyy.data.viewmodel.UserViewModel;
import com.nf.heyy.ui.main.editProfile.EditNameFragment;

public final class EditNameClickListener implements View.OnClickListener {
    /**
     * 0 means go back, and every other value means save the name.
     */
    public final int action;
    public final EditNameFragment fragment;

    public EditNameClickListener(EditNameFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        EditNameFragment fragment = this.fragment;
        switch (i) {
            case 0:
                va.a_2.i(fragment, "this$0");

                androidx.activity.k_2 x = fragment.x();
                // When nothing is returned, the click is ignored rather than failing.
                if (x != null) {
                    x.onBackPressed();
                    return;
                }
                return;
            default:
                va.a_2.i(fragment, "this$0");

                EditBinding binding = fragment.binding;
                va.a_2.f(binding);
                // The saved name is the input text after TextKt.trim, converted back to a String.
                String obj = TextKt.trim(binding.nameInput.getText().toString()).toString();
                // Only the name is given; the mask leaves every other field at its default
                User user = new User(null, obj, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, 1073741821, null);
                ((UserViewModel) fragment.viewModelLazy.getValue()).updateUser(user);
                // This runs after updateUser, so the update request is issued before
                // NameFlowCollector starts.
                CoroutineLaunchers.launch(com.bumptech.glide.f_2.e(fragment), null, 0,
                        new NameFlowCollector(fragment, null), 3);
                return;
        }
    }
}
