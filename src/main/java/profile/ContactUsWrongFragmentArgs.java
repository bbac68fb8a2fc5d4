package profile;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.nf.heyy.data.response.common.User;

/**
 * Navigation arguments of contactUsWrongAgeFragment and contactUsWrongGenderFragment: the user
 * under "user" (null when absent).
 */
public final class ContactUsWrongFragmentArgs implements NavArgs {
    public final User user;

    public ContactUsWrongFragmentArgs(User user) {
        this.user = user;
    }

    public static ContactUsWrongFragmentArgs fromBundle(Bundle bundle) {
        // The class loader must be set so the bundle can rebuild the parcelled User.
        bundle.setClassLoader(ContactUsWrongFragmentArgs.class.getClassLoader());
        User user = null;
        if (bundle.containsKey("user")) {
            user = (User) bundle.get("user");
        }
        return new ContactUsWrongFragmentArgs(user);
    }
}
