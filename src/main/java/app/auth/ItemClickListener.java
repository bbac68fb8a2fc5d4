/*
 * Handles taps on list items for two adapters, and the constructor used decides what owner and
 * payload hold. For a media item it passes the bound position and media object to the adapter's
 * listener. For a profile card it looks up the user in the home screen's list and opens the swipe
 * menu dialog with that user as an argument.
 */
package app.auth;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.swipe.ProfileAdapter;
import app.swipe.ProfileViewHolder;
import com.nf.heyy.R;
import com.nf.heyy.data.response.common.Media;
import com.nf.heyy.data.response.common.User;
import com.nf.heyy.ui.main.home.HomeFragment;

import java.io.Serializable;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Set by the constructor: 0 with a MediaAdapter owner and Media payload, 1 with a
     * ProfileViewHolder owner and ProfileAdapter payload.
     */
    public final int variant;
    public final Object owner;
    public final Object payload;
    public final int position;

    public ItemClickListener(ProfileViewHolder holder, ProfileAdapter adapter, int position) {
        this.variant = 1;
        this.owner = holder;
        this.payload = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                MediaAdapter mediaAdapter = (MediaAdapter) this.owner;
                Media media = (Media) this.payload;
                mediaAdapter.listener.invoke(Integer.valueOf(this.position), media);
                return;
            default:
                RecyclerView.ViewHolder viewHolder = (ProfileViewHolder) this.owner;
                ProfileAdapter profileAdapter = (ProfileAdapter) this.payload;
                // -1 means the holder is no longer bound to an adapter slot, so the tap is
                // ignored; the lookup below still uses the position captured at construction.
                if (viewHolder.getAdapterPosition() != -1) {
                    // The adapter's menuClickListener must be a HomeFragment, or this cast throws.
                    HomeFragment homeFragment = (HomeFragment) profileAdapter.menuClickListener;
                    User user = (User) homeFragment.items.get(this.position);
                    NavController navRouter = NavHostFragment.findNavController(homeFragment);
                    Bundle bundle = new Bundle();
                    // The key is set only if User is Parcelable or Serializable; otherwise the
                    // dialog gets a bundle without it.
                    if (Parcelable.class.isAssignableFrom(User.class)) {
                        bundle.putParcelable("user", user);
                    } else if (Serializable.class.isAssignableFrom(User.class)) {
                        bundle.putSerializable("user", (Serializable) (Object) user);
                    }
                    navRouter.navigate(R.id.action_homeFragment_to_swipeMenuDialogFragment, bundle, null);
                }
                return;
        }
    }

    public ItemClickListener(MediaAdapter adapter, int position, Media media) {
        this.variant = 0;
        this.owner = adapter;
        this.position = position;
        this.payload = media;
    }
}
