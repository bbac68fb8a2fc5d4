/*
 * Carries the one navigation argument of the report-post screen, a Post that may be null.
 * fromBundle reads it from a Bundle under the "post" key, and equals, hashCode and toString all
 * come from that field, so two instances holding equal posts compare equal.
 */
package app.report.flow;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;
import com.nf.heyy.data.response.common.Post;

import java.io.Serializable;

public final class ReportPostFragmentArgs implements NavArgs {

    public final Post post;

    public ReportPostFragmentArgs(Post post) {
        this.post = post;
    }

    public static final ReportPostFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first lets the Bundle rebuild a parcelled Post; without it the
        // read cannot find the class.
        bundle.setClassLoader(ReportPostFragmentArgs.class.getClassLoader());
        Post post;
        if (bundle.containsKey("post")) {
            // The check is on the Post class rather than the stored value, so an unsuitable type
            // throws even when the entry is null.
            if (!Parcelable.class.isAssignableFrom(Post.class) && !Serializable.class.isAssignableFrom(Post.class)) {
                throw new UnsupportedOperationException(Post.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            post = (Post) bundle.get("post");
        } else {
            // A missing "post" key gives an argument object whose post is null instead of
            // throwing.
            post = null;
        }
        return new ReportPostFragmentArgs(post);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportPostFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.post, ((ReportPostFragmentArgs) obj).post);
    }

    @Override
    public final int hashCode() {
        Post post = this.post;
        // Returns 0 for a null post, consistent with equals treating two null posts as equal.
        if (post == null) {
            return 0;
        }
        return post.hashCode();
    }

    @Override
    public final String toString() {
        return "ReportPostFragmentArgs(post=" + this.post + ')';
    }
}
