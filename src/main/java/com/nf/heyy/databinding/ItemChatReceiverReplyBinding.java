/*
 * Binds a received chat reply row: group date header, sender photo, title, quoted reply text,
 * message text and time. bind finds the six child IDs in order and passes them to the public
 * constructor in alphabetical order, together with the root. It throws a NullPointerException
 * naming the first ID not found. The inflate methods create the view tree and delegate to bind.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.nf.heyy.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemChatReceiverReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDateTimeGroup;

  @NonNull
  public final ShapeableImageView ivProfilePhoto;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDateTime;

  /**
   * After rootView the parameters are alphabetical, not in field order; bind relies on that when
   * passing its locals by position.
   */
  public ItemChatReceiverReplyBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivProfilePhoto, @NonNull TextView tvContent, @NonNull TextView tvDateTime, @NonNull TextView tvDateTimeGroup, @NonNull TextView tvReplyContent, @NonNull TextView tvTitle, int variant) {
    this.rootView = rootView;
    this.tvDateTimeGroup = tvDateTimeGroup;
    this.ivProfilePhoto = ivProfilePhoto;
    this.tvTitle = tvTitle;
    this.tvReplyContent = tvReplyContent;
    this.tvContent = tvContent;
    this.tvDateTime = tvDateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatReceiverReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiverReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the parent's layout parameters; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_chat_receiver_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiverReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its ID first, so a failed lookup leaves that ID for the error message.
      id = R.id.tvDateTimeGroup;
      TextView tvDateTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeGroup == null) {
        break missingId;
      }

      id = R.id.ivProfilePhoto;
      ShapeableImageView ivProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePhoto == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvReplyContent;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point; the cast still throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemChatReceiverReplyBinding((ConstraintLayout) rootView, ivProfilePhoto, tvContent, tvDateTime, tvDateTimeGroup, tvReplyContent, tvTitle, 0);
    }
    // getResourceName turns the numeric ID into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
