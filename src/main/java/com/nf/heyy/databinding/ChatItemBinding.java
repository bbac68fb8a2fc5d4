/*
 * Binds a chat list row, layout item_chat, to typed fields. These cover the profile and
 * online-status images, name, verified badge, message text, timestamp, seen-status icon and two
 * unread-count labels. inflate produces the row and hands it to bind, which resolves nine child
 * ids one after another and throws a NullPointerException naming the first absent id. Every field
 * the constructor sets is therefore non-null. Unlike the aliased fields in BlockBinding,
 * textViewUnreadCount and tvUnreadCount come from two distinct ids and are two separate views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.nf.heyy.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ChatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final CircleImageView ivOnlineStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final ShapeableImageView ivSeenStatus;

  @NonNull
  public final TextView textViewUnreadCount;

  @NonNull
  public final TextView tvUnreadCount;

  /**
   * Parameters are sorted by name, not by field order. Several TextView slots sit side by side, so
   * a swap compiles and puts text into the wrong view.
   */
  public ChatItemBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivOnlineStatus, @NonNull CircleImageView ivProfile, @NonNull ShapeableImageView ivSeenStatus, @NonNull ImageView ivVerified, @NonNull TextView textViewUnreadCount, @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTimestamp, @NonNull TextView tvUnreadCount, int variant) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.ivOnlineStatus = ivOnlineStatus;
    this.tvName = tvName;
    this.ivVerified = ivVerified;
    this.tvContent = tvContent;
    this.tvTimestamp = tvTimestamp;
    this.ivSeenStatus = ivSeenStatus;
    this.textViewUnreadCount = textViewUnreadCount;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no parent to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is always inflated detached. attachToParent true with a null parent reaches
    // parent.addView and throws.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivProfile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivOnlineStatus;
      CircleImageView ivOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineStatus == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ivVerified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTimestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      id = R.id.ivSeenStatus;
      ShapeableImageView ivSeenStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSeenStatus == null) {
        break missingId;
      }

      // textViewUnreadCount and tvUnreadCount are looked up separately, so the layout needs both
      // ids even if a caller reads only one.
      id = R.id.textViewUnreadCount;
      TextView textViewUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnreadCount == null) {
        break missingId;
      }

      id = R.id.tvUnreadCount;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // Argument order here must follow the constructor's alphabetical parameter list, not the
      // lookup order above.
      return new ChatItemBinding((ConstraintLayout) rootView, ivOnlineStatus, ivProfile, ivSeenStatus, ivVerified, textViewUnreadCount, tvContent, tvName, tvTimestamp, tvUnreadCount, 0);
    }
    // For a row that has every view but ivSeenStatus, the message ends in
    // com.nf.heyy:id/ivSeenStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
