/*
 * Binds the layout_potential_friends layout to a CircleImageView and a TextView under its
 * ConstraintLayout root. inflate creates the tree and passes the root to bind. bind looks up
 * ivUserPhoto and then tvPotentialFriends, throwing a NullPointerException that names the first
 * one absent. The private constructor leaves bind as the only source of instances.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nf.heyy.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LayoutPotentialFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserPhoto;

  @NonNull
  public final TextView tvPotentialFriends;

  private LayoutPotentialFriendsBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivUserPhoto, @NonNull TextView tvPotentialFriends) {
    this.rootView = rootView;
    this.ivUserPhoto = ivUserPhoto;
    this.tvPotentialFriends = tvPotentialFriends;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPotentialFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no LayoutParams from a container and is not attached;
    // use the three-argument overload when the view will be placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPotentialFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_potential_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPotentialFriendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivUserPhoto;
      CircleImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.tvPotentialFriends;
      TextView tvPotentialFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvPotentialFriends == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LayoutPotentialFriendsBinding((ConstraintLayout) rootView, ivUserPhoto, tvPotentialFriends);
    }
    // Only reached by breaking out of the labeled block; id then holds the missing view's id,
    // converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
