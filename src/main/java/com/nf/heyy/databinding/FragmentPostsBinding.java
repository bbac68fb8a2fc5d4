/*
 * Holds typed references to the views of the posts-screen layout so callers avoid repeated ID
 * lookups. Either inflate overload builds R.layout.fragment_posts and passes the root to bind.
 * bind resolves each required child by ID in a fixed order, wraps the included empty-state view in
 * its own EmptyStateBinding, and then builds the holder. The first absent view stops binding with
 * a NullPointerException naming that ID. Every field is final and set once in the private
 * constructor, so one binding describes exactly one inflated view tree.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.AdView;
import com.nf.heyy.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentPostsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivProfilePhoto;

  @NonNull
  public final ConstraintLayout layoutPostNow;

  @NonNull
  public final ImageView ivPostNow;

  @NonNull
  public final ConstraintLayout layoutActivePost;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Refers to the same SwipeRefreshLayout as swipeRefreshLayout, because the constructor assigns
   * both from one argument, so either name reaches one widget.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView rvPosts;

  /**
   * A nested binding for the included empty-state layout rather than a raw View, giving typed
   * access to that layout's own children.
   */
  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final AdView adView;

  private FragmentPostsBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivProfilePhoto, @NonNull ConstraintLayout layoutPostNow, @NonNull ImageView ivPostNow, @NonNull ConstraintLayout layoutActivePost, @NonNull TextView tvCountdown, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView rvPosts, @NonNull EmptyStateBinding emptyState, @NonNull AdView adView) {
    this.rootView = rootView;
    this.ivProfilePhoto = ivProfilePhoto;
    this.layoutPostNow = layoutPostNow;
    this.ivPostNow = ivPostNow;
    this.layoutActivePost = layoutActivePost;
    this.tvCountdown = tvCountdown;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.swipeRefresh = swipeRefreshLayout;
    this.rvPosts = rvPosts;
    this.emptyState = emptyState;
    this.adView = adView;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the view whose descendants the
   * fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's layout_* attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params suit that container, but always with attachToRoot
    // false so the returned View is the layout root itself; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_posts, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostsBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Each break leaves this labelled block for the error path; reaching the return means all nine
    // views were found.
    missingId: {
      id = R.id.ivProfilePhoto;
      CircleImageView ivProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePhoto == null) {
        break missingId;
      }

      id = R.id.layoutPostNow;
      ConstraintLayout layoutPostNow = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostNow == null) {
        break missingId;
      }

      id = R.id.ivPostNow;
      ImageView ivPostNow = ViewBindings.findChildViewById(rootView, id);
      if (ivPostNow == null) {
        break missingId;
      }

      id = R.id.layoutActivePost;
      ConstraintLayout layoutActivePost = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivePost == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rvPosts;
      RecyclerView rvPosts = ViewBindings.findChildViewById(rootView, id);
      if (rvPosts == null) {
        break missingId;
      }

      id = R.id.emptyState;
      // Looked up as a plain View because it is the root of an included layout; the next step
      // binds it.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // EmptyStateBinding.bind runs here, before adView is looked up, so the nested layout is
      // processed even if adView later proves missing.
      EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, so a root of any other type throws ClassCastException
      // here, after all lookups have succeeded.
      return new FragmentPostsBinding((ConstraintLayout) rootView, ivProfilePhoto, layoutPostNow, ivPostNow, layoutActivePost, tvCountdown, swipeRefreshLayout, rvPosts, binding_emptyState, adView);
    }
    // Example: if only tvCountdown is absent, the first four lookups pass, id is R.id.tvCountdown,
    // and the message ends with that ID's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
