/*
 * Holds the navigation argument for the name-editing screen: a single User, which may be null.
 * fromBundle reads it under the key "user", the same key EditProfileClickListener writes. When the
 * key is absent, fromBundle returns args with a null user. equals, hashCode and toString depend
 * only on that user.
 */
package app.profile.edit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.nf.heyy.data.response.common.User;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class EditNameFragmentArgs implements NavArgs {
    public final User user;

    public EditNameFragmentArgs(User user) {
        this.user = user;
    }

    public static final EditNameFragmentArgs fromBundle(Bundle bundle) {
        User user;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The bundle needs the app's class loader to rebuild the User it holds.
        bundle.setClassLoader(EditNameFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("user")) {
            user = null;
        } else {
            // This check runs only when the key is present, and it throws instead of returning if
            // User is neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(User.class) && !Serializable.class.isAssignableFrom(User.class)) {
                throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that maps to null also gives a null user.
            user = (User) bundle.get("user");
        }
        return new EditNameFragmentArgs(user);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditNameFragmentArgs)) {
            return false;
        }
        EditNameFragmentArgs editNameFragmentArgs = (EditNameFragmentArgs) obj;
        // Intrinsics.areEqual handles nulls, so two args that both have a null user are equal.
        if (!Intrinsics.areEqual(this.user, editNameFragmentArgs.user)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        User user = this.user;
        // A null user hashes to 0, which keeps hashCode consistent with equals for that case.
        return user == null ? 0 : user.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EditNameFragmentArgs(user=");
        sb.append(this.user);
        sb.append(')');
        return sb.toString();
    }
}
