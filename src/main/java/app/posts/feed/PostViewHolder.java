/*
 * Turns taps on one feed row into navigation from the posts screen. The menu icon opens the post
 * menu dialog, other clicks open a reply dialog, and a touch release opens the poster's profile.
 * Each handler finds the current post by adapter position and casts the adapter's listener to
 * PostsFragment, so the host must be that fragment.
 */
package app.posts.feed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.nf.heyy.databinding.ItemCatchupBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.nf.heyy.R;
import com.nf.heyy.data.response.common.Post;
import com.nf.heyy.data.response.common.Reply;
import com.nf.heyy.data.response.common.User;
import com.nf.heyy.ui.main.posts.PostsFragment;
import com.nf.heyy.ui.main.posts.SendReplyDialogFragment;

import java.io.Serializable;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PostViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnTouchListener{

	public static final int DEFAULT_INDEX = 0;
	public final PostsAdapter adapter;
	public final ItemCatchupBinding binding;

	public PostViewHolder(PostsAdapter postsAdapter, ItemCatchupBinding binding) {
		super(binding.getRoot());
		this.adapter = postsAdapter;
		this.binding = binding;
		// The photo listener set here is replaced by a ClickDispatcher each time PostsAdapter
		// binds the row, so after binding this handler hears only the root and the menu.
		binding.getRoot().setOnClickListener(this);
		((ShapeableImageView) binding.ivProfilePhoto).setOnClickListener(this);
		((ImageView) binding.ivMenu).setOnClickListener(this);
	}



	@Override
	public void onClick(View v) {
		int position = getBindingAdapterPosition();
		// NO_POSITION means the row is no longer tied to an item, for example while it is being
		// removed, so there is no post to act on.
		if (position == RecyclerView.NO_POSITION) return;
		Post post = (Post) adapter.getCurrentList().get(position);
		Integer resId = v != null ? v.getId() : null;
		PostsHost host = adapter.listener;
		if (resId != null && resId == R.id.ivMenu){
			Intrinsics.checkNotNullExpressionValue(post, "post");
			PostsFragment fragment = (PostsFragment) host;
			NavController navController = NavHostFragment.findNavController(fragment);
			Bundle bundle = new Bundle();
			// The post goes under "post" as a Parcelable if Post implements it, else as a
			// Serializable; if it is neither, the dialog receives an empty bundle.
			if (Parcelable.class.isAssignableFrom(Post.class)) {
				bundle.putParcelable("post", post);
			} else if (Serializable.class.isAssignableFrom(Post.class)) {
				bundle.putSerializable("post", (Serializable) (Object) post);
			}
			navController.navigate(R.id.action_postsFragment_to_postMenuDialogFragment, bundle, null);
		}else {
			Intrinsics.checkNotNullExpressionValue(post, "post");
			PostsFragment fragment = (PostsFragment) host;
			// The reply pairs the fragment's current user with the tapped post.
			Reply reply = new Reply(fragment.user, post);
			new SendReplyDialogFragment(reply, fragment).show(fragment.getParentFragmentManager(), "SendReplyDialogFragment");
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		Integer eventAction = event != null ? event.getAction() : null;
		// A press shrinks the view to 90% over 100 ms, and a release or cancel restores it; a null
		// event matches neither branch.
		if (eventAction != null && eventAction == MotionEvent.ACTION_DOWN) {
			if (v != null) {
				v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).start();
			}
		} else if ((eventAction != null && eventAction == MotionEvent.ACTION_UP) || (eventAction != null && eventAction == MotionEvent.ACTION_CANCEL)) {
			if (v != null) {
				v.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
			}
			// Only a real release navigates, not a cancel, and the post must have a user or
			// checkNotNull throws.
			if (event.getAction() == MotionEvent.ACTION_UP) {
				int position = getBindingAdapterPosition();
				if (position == RecyclerView.NO_POSITION) return true;
				User user = ((Post) adapter.getCurrentList().get(position)).getUser();
				Intrinsics.checkNotNull(user);
				PostsFragment postsFragment = (PostsFragment) adapter.listener;
				ViewProfileAction profileAction = new ViewProfileAction(user);
				NavHostFragment.findNavController(postsFragment).navigate(profileAction);
			}
		}
		// Returning true consumes every event, so a view using this listener does not also get its
		// normal click handling.
		return true;
	}
}
