/*
 * Navigation directions that carry one User from the home fragment along
 * action_homeFragment_to_activateBoostDialogFragment. getArguments packs the user under the key
 * "user". Equality and hashing depend only on the user, so two directions holding equal users
 * compare equal.
 */
package app.home;

import android.os.Bundle;
import android.os.Parcelable;

import com.nf.heyy.R;
import com.nf.heyy.data.response.common.User;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class HomeToActivateBoostDirections implements NavDirections {
    public final User user;

    public HomeToActivateBoostDirections(User user) {
        this.user = user;
    }

    @Override
    public final Bundle getArguments() {
        User user = this.user;
        Bundle bundle = new Bundle();
        // Parcelable is tried first, so a User that implements both interfaces is stored as a
        // Parcelable. If User implements neither, the bundle stays empty.
        if (Parcelable.class.isAssignableFrom(User.class)) {
            bundle.putParcelable("user", user);
        } else if (Serializable.class.isAssignableFrom(User.class)) {
            bundle.putSerializable("user", (Serializable) (Object) user);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_homeFragment_to_activateBoostDialogFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeToActivateBoostDirections)) {
            return false;
        }
        HomeToActivateBoostDirections homeToActivateBoostDirections = (HomeToActivateBoostDirections) obj;
        return Intrinsics.areEqual(this.user, homeToActivateBoostDirections.user);
    }

    @Override
    public final int hashCode() {
        User user = this.user;
        // A null user hashes to 0, which is consistent with areEqual treating two nulls as equal.
        return user == null ? 0 : user.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as ActionHomeFragmentToActivateBoostDialogFragment(user=...), using
        // the user's own toString.
        StringBuilder sb = new StringBuilder("ActionHomeFragmentToActivateBoostDialogFragment(user=");
        return sb.append(this.user).append(')').toString();
    }
}
