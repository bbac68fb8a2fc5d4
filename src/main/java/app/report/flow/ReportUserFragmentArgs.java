/*
 * Carries the one navigation argument of the report-user screen, a User that may be null.
 * fromBundle reads it from a Bundle under the "user" key, and equals, hashCode and toString all
 * come from that field, so two instances holding equal users compare equal.
 */
package app.report.flow;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;
import com.nf.heyy.data.response.common.User;

import java.io.Serializable;

public final class ReportUserFragmentArgs implements NavArgs {

    public final User user;

    public ReportUserFragmentArgs(User user) {
        this.user = user;
    }

    public static final ReportUserFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The Bundle needs this class loader before the read, or it cannot rebuild a parcelled
        // User.
        bundle.setClassLoader(ReportUserFragmentArgs.class.getClassLoader());
        User user;
        if (bundle.containsKey("user")) {
            // The check looks at the User class, not the stored value, so an unsuitable type
            // throws even when the entry is null.
            if (!Parcelable.class.isAssignableFrom(User.class) && !Serializable.class.isAssignableFrom(User.class)) {
                throw new UnsupportedOperationException(User.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            user = (User) bundle.get("user");
        } else {
            // An absent "user" key yields a null user rather than an exception.
            user = null;
        }
        return new ReportUserFragmentArgs(user);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportUserFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.user, ((ReportUserFragmentArgs) obj).user);
    }

    @Override
    public final int hashCode() {
        User user = this.user;
        // A null user hashes to 0, in line with equals treating two null users as equal.
        if (user == null) {
            return 0;
        }
        return user.hashCode();
    }

    @Override
    public final String toString() {
        return "ReportUserFragmentArgs(user=" + this.user + ')';
    }
}
