/*
 * Navigation argument holder for the block-user screen. fromBundle reads an optional User stored
 * under the key "user", and equality, hashing and the text form depend only on that user, with
 * null treated as an ordinary value.
 */
package app.chat.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import com.nf.heyy.data.response.common.User;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class BlockMessageUserFragmentArgs implements NavArgs {

    public final User user;

    public BlockMessageUserFragmentArgs(User user) {
        this.user = user;
    }

    public static final BlockMessageUserFragmentArgs fromBundle(Bundle bundle) {
        User user;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The bundle is given this class's loader before reading so that a Parcelable User stored
        // in it can be rebuilt.
        bundle.setClassLoader(BlockMessageUserFragmentArgs.class.getClassLoader());
        // An absent key is not an error: the args are built with a null user.
        if (bundle.containsKey("user")) {
            // User must implement Parcelable or Serializable for the read to go ahead; otherwise
            // UnsupportedOperationException is thrown, and a value of another type under "user"
            // fails the cast with ClassCastException.
            if (Parcelable.class.isAssignableFrom(User.class) || Serializable.class.isAssignableFrom(User.class)) {
                user = (User) bundle.get("user");
            } else {
                throw new UnsupportedOperationException(User.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            user = null;
        }
        return new BlockMessageUserFragmentArgs(user);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockMessageUserFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, ((BlockMessageUserFragmentArgs) obj).user)) {
            return false;
        }
        return true;
    }

    /**
     * Matches equals: equal users, or two nulls, give the same hash, and null gives 0.
     */
    public final int hashCode() {
        User user = this.user;
        return user == null ? 0 : user.hashCode();
    }

    public final String toString() {
        return new StringBuilder("BlockMessageUserFragmentArgs(user=").append(this.user).append(')').toString();
    }
}
