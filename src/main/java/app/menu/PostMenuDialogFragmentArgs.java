package app.menu;

import android.os.Bundle;
import android.os.Parcelable;

import com.nf.heyy.data.response.common.Post;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments carrying the post for the post menu. equals and hashCode depend only on
 * post.
 */
public final class PostMenuDialogFragmentArgs implements NavArgs {
    public final Post post;

    public PostMenuDialogFragmentArgs(Post post) {
        this.post = post;
    }

    public static final PostMenuDialogFragmentArgs fromBundle(Bundle bundle) {
        Post post;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Without this class loader, a custom Parcelable in the bundle cannot be rebuilt on get.
        bundle.setClassLoader(PostMenuDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("post")) {
            // The check is on the Post class. If Post implements neither interface, every bundle
            // holding the key throws, whatever its value.
            if (Parcelable.class.isAssignableFrom(Post.class) || Serializable.class.isAssignableFrom(Post.class)) {
                post = (Post) bundle.get("post");
            } else {
                throw new UnsupportedOperationException(Post.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key yields a null post rather than an error.
            post = null;
        }
        return new PostMenuDialogFragmentArgs(post);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostMenuDialogFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.post, ((PostMenuDialogFragmentArgs) obj).post);
    }

    @Override
    public final int hashCode() {
        Post post = this.post;
        // A null post hashes to 0, matching equals for two null posts.
        if (post == null) {
            return 0;
        }
        return post.hashCode();
    }

    @Override
    public final String toString() {
        return "PostMenuDialogFragmentArgs(post=" + this.post + ')';
    }
}
