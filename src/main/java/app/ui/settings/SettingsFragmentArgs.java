/*
 * Carries the optional User argument passed to the settings screen by navigation. It reads that
 * argument from a Bundle and gives value equality based on the user alone.
 */
package app.ui.settings;

import android.os.Bundle;
import android.os.Parcelable;

import com.nf.heyy.data.response.common.User;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import androidx.navigation.NavArgs;


public final class SettingsFragmentArgs implements NavArgs {
    public final User user;

    public static final SettingsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader lets the bundle unmarshal the app's User class when it is read.
        bundle.setClassLoader(SettingsFragmentArgs.class.getClassLoader());
        // A bundle without the user key yields args holding null rather than an exception.
        User user2 = null;
        if (bundle.containsKey("user")) {
            // The test is on User's class, not on the stored value, so it gives the same answer on
            // every call. It throws only if User implements neither interface.
            if (Parcelable.class.isAssignableFrom(User.class) || Serializable.class.isAssignableFrom(User.class)) {
                user2 = (User) bundle.get("user");
            } else {
                throw new UnsupportedOperationException(User.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return new SettingsFragmentArgs(user2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsFragmentArgs)) {
            return false;
        }
        // Two args are equal exactly when their users are equal, with two nulls counting as equal;
        // hashCode matches this by mapping null to 0.
        if (!Intrinsics.areEqual(this.user, ((SettingsFragmentArgs) obj).user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        User user2 = this.user;
        return user2 == null ? 0 : user2.hashCode();
    }

    @Override
    public final String toString() {
        // Prints, for example, SettingsFragmentArgs(user=null) when no user was passed.
        return new StringBuilder("SettingsFragmentArgs(user=").append(this.user).append(')').toString();
    }

    public SettingsFragmentArgs(User user2) {
        this.user = user2;
    }
}
