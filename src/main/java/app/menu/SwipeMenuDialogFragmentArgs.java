/*
 * Holds the swipe menu dialog's single navigation argument, a User, and rebuilds it from a Bundle.
 * fromBundle returns a null user when the key is absent, and throws UnsupportedOperationException
 * when User is neither Parcelable nor Serializable. Equality and hashing depend only on the user.
 */
package app.menu;

import android.os.Bundle;
import android.os.Parcelable;

import com.nf.heyy.data.response.common.User;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class SwipeMenuDialogFragmentArgs implements NavArgs {
    public final User user;

    public SwipeMenuDialogFragmentArgs(User user) {
        this.user = user;
    }

    public static final SwipeMenuDialogFragmentArgs fromBundle(Bundle bundle) {
        User user;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader must be set before get so that a parcelled User can be rebuilt with the
        // app's classes.
        bundle.setClassLoader(SwipeMenuDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("user")) {
            if (Parcelable.class.isAssignableFrom(User.class) || Serializable.class.isAssignableFrom(User.class)) {
                // The type check guards this cast, because bundle.get returns an untyped object.
                user = (User) bundle.get("user");
            } else {
                throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            user = null;
        }
        return new SwipeMenuDialogFragmentArgs(user);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwipeMenuDialogFragmentArgs)) {
            return false;
        }
        // areEqual handles nulls, so two instances without a user compare equal.
        return Intrinsics.areEqual(this.user, ((SwipeMenuDialogFragmentArgs) obj).user);
    }

    @Override
    public final int hashCode() {
        User user = this.user;
        // A null user hashes to 0, which stays consistent with equals for two null users.
        if (user == null) {
            return 0;
        }
        return user.hashCode();
    }

    @Override
    public final String toString() {
        // The StringBuilder gives the same text shape as the other argument classes, for example
        // SwipeMenuDialogFragmentArgs(user=null) when no user is set.
        return new StringBuilder("SwipeMenuDialogFragmentArgs(user=").append(this.user).append(')').toString();
    }
}
