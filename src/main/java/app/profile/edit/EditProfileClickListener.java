/*
 * Dispatches clicks on the profile-editing screen by the action index set at construction. 0 calls
 * onBackPressed on the hosting activity when there is one. 1 navigates to media editing with no
 * arguments. 2, 3 and 4 go to the bio, name and wrong-gender screens, and any other value goes to
 * the wrong-age screen. Each of those routes passes the fragment's current user in a bundle under
 * "user", the key EditNameFragmentArgs.fromBundle reads.
 */
package app.profile.edit;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.nf.heyy.R;
import com.nf.heyy.data.response.common.User;
import com.nf.heyy.ui.main.editProfile.EditProfileFragment;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class EditProfileClickListener implements View.OnClickListener {
    /**
     * Values above 4, and negative ones, fall through to the wrong-age route.
     */
    public final int action;
    public final EditProfileFragment fragment;

    public EditProfileClickListener(EditProfileFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        EditProfileFragment fragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // getActivity is null when the fragment is not attached, and then the click does
                // nothing.
                FragmentActivity x = fragment.getActivity();
                if (x != null) {
                    x.onBackPressed();
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // findNavController throws IllegalStateException if the fragment is not inside a
                // navigation host.
                NavController m = NavHostFragment.findNavController(fragment);
                // The destination receives no arguments and the default navigation options.
                m.navigate(R.id.action_editProfileFragment_to_editMediaFragment, null, null);
                return;
            case 2: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The user is read at click time, so the latest value is sent, and it may be null.
                User user = fragment.user;
                NavController navigator = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                // The put method is chosen by User's type; if it is neither type, the bundle stays
                // empty, and on the name screen fromBundle then yields a null user.
                if (Parcelable.class.isAssignableFrom(User.class)) {
                    bundle.putParcelable("user", user);
                } else if (Serializable.class.isAssignableFrom(User.class)) {
                    bundle.putSerializable("user", (Serializable) (Object) user);
                }
                navigator.navigate(R.id.action_editProfileFragment_to_editBioFragment, bundle, null);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                User user = fragment.user;
                NavController navigator = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                if (Parcelable.class.isAssignableFrom(User.class)) {
                    bundle.putParcelable("user", user);
                } else if (Serializable.class.isAssignableFrom(User.class)) {
                    bundle.putSerializable("user", (Serializable) (Object) user);
                }
                // The name screen unpacks this bundle through EditNameFragmentArgs.
                navigator.navigate(R.id.action_editProfileFragment_to_editNameFragment, bundle, null);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                User user = fragment.user;
                NavController navigator = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                if (Parcelable.class.isAssignableFrom(User.class)) {
                    bundle.putParcelable("user", user);
                } else if (Serializable.class.isAssignableFrom(User.class)) {
                    bundle.putSerializable("user", (Serializable) (Object) user);
                }
                // The wrong-gender contact screen receives the same "user" bundle as the other
                // routes.
                navigator.navigate(R.id.action_editProfileFragment_to_contactUsWrongGenderFragment, bundle, null);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                User user = fragment.user;
                NavController navigator = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                if (Parcelable.class.isAssignableFrom(User.class)) {
                    bundle.putParcelable("user", user);
                } else if (Serializable.class.isAssignableFrom(User.class)) {
                    bundle.putSerializable("user", (Serializable) (Object) user);
                }
                // This is reached for any action other than 0 to 4, for example 5 or -1.
                navigator.navigate(R.id.action_editProfileFragment_to_contactUsWrongAgeFragment, bundle, null);
                return;
            }
        }
    }
}
