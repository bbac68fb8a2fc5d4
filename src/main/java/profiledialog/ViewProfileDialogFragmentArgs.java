package profiledialog;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.nf.heyy.data.response.common.User;

/**
 * Navigation arguments of viewProfileDialogFragment: the user under "user" (null when absent).
 */
public final class ViewProfileDialogFragmentArgs implements NavArgs {
    public final User user;

    public ViewProfileDialogFragmentArgs(User user) {
        this.user = user;
    }

    public static ViewProfileDialogFragmentArgs fromBundle(Bundle bundle) {
        // The class loader must be set so the bundle can rebuild the parcelled User.
        bundle.setClassLoader(ViewProfileDialogFragmentArgs.class.getClassLoader());
        User user = null;
        if (bundle.containsKey("user")) {
            user = (User) bundle.get("user");
        }
        return new ViewProfileDialogFragmentArgs(user);
    }
}
