/*
 * Carries the optional User handed to the boost-activation dialog as a navigation argument.
 * fromBundle rebuilds it from the "user" key of a Bundle, and equals and hashCode compare on that
 * single field.
 */
package app.boost;

import android.os.Bundle;
import android.os.Parcelable;

import com.nf.heyy.data.response.common.User;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class ActivateBoostDialogArgs implements NavArgs {
    public final User user;

    public ActivateBoostDialogArgs(User user) {
        this.user = user;
    }

    public static final ActivateBoostDialogArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The bundle's class loader is set before reading so the bundle can unmarshal the app's
        // own User class.
        bundle.setClassLoader(ActivateBoostDialogArgs.class.getClassLoader());
        String name;
        // A missing key is not an error: the result simply holds a null user.
        if (!bundle.containsKey("user")) {
            return new ActivateBoostDialogArgs(null);
        }

        // The check is that User can be stored in a Bundle at all. If it can't, the call fails
        // with UnsupportedOperationException naming the class.
        if (!Parcelable.class.isAssignableFrom(User.class) && !Serializable.class.isAssignableFrom(User.class)) {
            name = User.class.getName();
            throw new UnsupportedOperationException(name.concat(" must implement Parcelable or Serializable or must be an Enum."));
        }

        User user = (User) bundle.get("user");

        return new ActivateBoostDialogArgs(user);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivateBoostDialogArgs)) {
            return false;
        }
        ActivateBoostDialogArgs activateBoostDialogArgs = (ActivateBoostDialogArgs) obj;

        if (!Intrinsics.areEqual(user, activateBoostDialogArgs.user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        User user2 = user;
        // A null user hashes to 0, which stays consistent with equals, where two null users
        // compare equal.
        return user2 == null ? 0 : user2.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActivateBoostDialogFragmentArgs(user=");
        sb.append(user);
        sb.append(')');
        return sb.toString();
    }
}
