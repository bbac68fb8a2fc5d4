package app.profile.edit;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.nf.heyy.data.response.common.User;

/**
 * Navigation arguments of editProfileFragment and editBioFragment: the user under "user" (null
 * when absent).
 */
public final class EditProfileFragmentArgs implements NavArgs {
    public final User user;

    public EditProfileFragmentArgs(User user) {
        this.user = user;
    }

    public static EditProfileFragmentArgs fromBundle(Bundle bundle) {
        // The class loader must be set so the bundle can rebuild the parcelled User.
        bundle.setClassLoader(EditProfileFragmentArgs.class.getClassLoader());
        User user = null;
        if (bundle.containsKey("user")) {
            user = (User) bundle.get("user");
        }
        return new EditProfileFragmentArgs(user);
    }
}
