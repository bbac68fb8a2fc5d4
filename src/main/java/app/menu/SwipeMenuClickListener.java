/*
 * Handles a tap on an entry of the swipe menu dialog. Both entries put the same user into a Bundle
 * under the key user and navigate from the dialog: index 0 to the report screen, any other index
 * to the block screen. Neither branch dismisses the dialog.
 */
package app.menu;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.nf.heyy.R;
import com.nf.heyy.data.response.common.User;
import com.nf.heyy.ui.main.menu.SwipeMenuDialogFragment;

import java.io.Serializable;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class SwipeMenuClickListener implements View.OnClickListener {
    // Selects which menu entry this listener handles.
    public final int action;
    /**
     * The user both branches pass on, fixed when the listener is built.
     */
    public final User user;
    public final SwipeMenuDialogFragment fragment;

    /**
     * Only index 0 picks the report branch, and every other value picks the block branch.
     */
    public SwipeMenuClickListener(User user, SwipeMenuDialogFragment swipeMenuDialogFragment, int i) {
        this.action = i;
        this.user = user;
        this.fragment = swipeMenuDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        SwipeMenuDialogFragment fragment = this.fragment;
        User user = this.user;
        switch (action) {
            case 0: {
                NavController controller = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                // The User class decides the storage call, with Parcelable checked before
                // Serializable. If User is neither, the bundle stays empty and the target receives
                // no user.
                if (Parcelable.class.isAssignableFrom(User.class)) {
                    bundle.putParcelable("user", user);
                } else if (Serializable.class.isAssignableFrom(User.class)) {
                    bundle.putSerializable("user", (Serializable) (Object) user);
                }
                // Null navigation options use whatever the graph defines for this action.
                controller.navigate(R.id.action_swipeMenuDialogFragment_to_reportUserFragment, bundle, null);
                return;
            }
            default: {
                NavController controller = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                if (Parcelable.class.isAssignableFrom(User.class)) {
                    bundle.putParcelable("user", user);
                } else if (Serializable.class.isAssignableFrom(User.class)) {
                    bundle.putSerializable("user", (Serializable) (Object) user);
                }
                // This branch differs from case 0 only in the action id, so both screens read the
                // same user key.
                controller.navigate(R.id.action_swipeMenuDialogFragment_to_blockUserSwipeFragment, bundle, null);
                return;
            }
        }
    }
}
