/*
 * Navigation action from the posts screen to the profile dialog, carrying the user as its "user"
 * argument. The bundle is built anew on each call. Equality and hashing follow the user alone, so
 * actions for equal users compare as equal.
 */
package app.posts.feed;

import android.os.Bundle;
import android.os.Parcelable;

import com.nf.heyy.R;
import com.nf.heyy.data.response.common.User;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ViewProfileAction implements NavDirections {
    public final User user;

    public ViewProfileAction(User user) {
        this.user = user;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is used when User implements it; a User that is neither Parcelable nor
        // Serializable leaves the bundle empty.
        if (Parcelable.class.isAssignableFrom(User.class)) {
            bundle.putParcelable("user", this.user);
        } else if (Serializable.class.isAssignableFrom(User.class)) {
            bundle.putSerializable("user", (Serializable) (Object) this.user);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_postsFragment_to_viewProfileDialogFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewProfileAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.user, ((ViewProfileAction) obj).user);
    }

    @Override
    public final int hashCode() {
        User user = this.user;
        // A null user hashes to 0, which matches equals treating two null users as equal.
        return user == null ? 0 : user.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionPostsFragmentToViewProfileDialogFragment(user=").append(this.user).append(')').toString();
    }
}
