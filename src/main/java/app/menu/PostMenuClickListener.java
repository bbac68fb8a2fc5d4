/*
 * Handles a tap on an entry of the post menu dialog. Index 0 passes the post itself to the report
 * screen. Any other index passes the post's user to the block screen. Both branches store the
 * object in a Bundle and navigate from the dialog without dismissing it.
 */
package app.menu;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.nf.heyy.R;
import com.nf.heyy.data.response.common.Post;
import com.nf.heyy.data.response.common.User;
import com.nf.heyy.ui.main.menu.PostMenuDialogFragment;

import java.io.Serializable;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class PostMenuClickListener implements View.OnClickListener {
    // Selects which menu entry this listener handles.
    public final int action;
    /**
     * The post this entry acts on. The default branch reads its user only at click time.
     */
    public final Post post;
    public final PostMenuDialogFragment fragment;

    /**
     * Index 0 selects the report branch, and every other value selects the block branch.
     */
    public PostMenuClickListener(Post post, PostMenuDialogFragment postMenuDialogFragment, int i) {
        this.action = i;
        this.post = post;
        this.fragment = postMenuDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        PostMenuDialogFragment fragment = this.fragment;
        Post post = this.post;
        switch (action) {
            case 0: {
                NavController controller = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                // The Post class decides the storage call, with Parcelable checked before
                // Serializable. If Post is neither, nothing is stored under post and the report
                // screen gets an empty bundle.
                if (Parcelable.class.isAssignableFrom(Post.class)) {
                    bundle.putParcelable("post", post);
                } else if (Serializable.class.isAssignableFrom(Post.class)) {
                    bundle.putSerializable("post", (Serializable) (Object) post);
                }
                // Null options leave the navigation graph's settings for this action in force.
                controller.navigate(R.id.action_postMenuDialogFragment_to_reportPostFragment, bundle, null);
                return;
            }
            default: {
                // getUser is called on the post given to the constructor, so a null post fails
                // here with NullPointerException.
                User user = post.getUser();
                NavController controller = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                // The same Parcelable-then-Serializable choice applies to User, and the bundle
                // stays empty if User implements neither.
                if (Parcelable.class.isAssignableFrom(User.class)) {
                    bundle.putParcelable("user", user);
                } else if (Serializable.class.isAssignableFrom(User.class)) {
                    bundle.putSerializable("user", (Serializable) (Object) user);
                }
                controller.navigate(R.id.action_postMenuDialogFragment_to_blockUserFragment, bundle, null);
                return;
            }
        }
    }
}
