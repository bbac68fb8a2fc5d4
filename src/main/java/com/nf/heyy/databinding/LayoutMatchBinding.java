/*
 * Binds the layout_match layout, rooted in a MaterialCardView, to an ImageView, two
 * CircleImageViews, a Button and a TextView. inflate creates the tree and passes its root to bind.
 * bind checks the five ids in order and throws a NullPointerException naming the first missing
 * one. The constructor is private, so every instance comes from bind with all five views present.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.nf.heyy.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LayoutMatchBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivMatchedUserBackground;

  @NonNull
  public final CircleImageView ivMatchedUserPhoto;

  @NonNull
  public final CircleImageView ivCurrentUserPhoto;

  @NonNull
  public final Button btnSendMessage;

  /**
   * Typed as TextView despite its name; since Button extends TextView, the layout may use either
   * class under this id without failing the lookup.
   */
  @NonNull
  public final TextView btnKeepSwiping;

  private LayoutMatchBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivMatchedUserBackground, @NonNull CircleImageView ivMatchedUserPhoto, @NonNull CircleImageView ivCurrentUserPhoto, @NonNull Button btnSendMessage, @NonNull TextView btnKeepSwiping) {
    this.rootView = rootView;
    this.ivMatchedUserBackground = ivMatchedUserBackground;
    this.ivMatchedUserPhoto = ivMatchedUserPhoto;
    this.ivCurrentUserPhoto = ivCurrentUserPhoto;
    this.btnSendMessage = btnSendMessage;
    this.btnKeepSwiping = btnKeepSwiping;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the card LayoutParams from that parent yet
    // returns the card, not the parent, so bind receives the expected root.
    View root = inflater.inflate(R.layout.layout_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, when a lookup returns null and the block is left, id
    // still names that view for the error message.
    missingId: {
      id = R.id.ivMatchedUserBackground;
      ImageView ivMatchedUserBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchedUserBackground == null) {
        break missingId;
      }

      id = R.id.ivMatchedUserPhoto;
      CircleImageView ivMatchedUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchedUserPhoto == null) {
        break missingId;
      }

      id = R.id.ivCurrentUserPhoto;
      CircleImageView ivCurrentUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentUserPhoto == null) {
        break missingId;
      }

      id = R.id.btnSendMessage;
      Button btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.btnKeepSwiping;
      TextView btnKeepSwiping = ViewBindings.findChildViewById(rootView, id);
      if (btnKeepSwiping == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; a different root type throws
      // ClassCastException.
      return new LayoutMatchBinding((MaterialCardView) rootView, ivMatchedUserBackground, ivMatchedUserPhoto, ivCurrentUserPhoto, btnSendMessage, btnKeepSwiping);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
