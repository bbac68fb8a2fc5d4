/*
 * Binds one received chat message row, with views for a group date header, the sender photo, two
 * nested constraint layouts, text, photo and GIF message cards, and a time label. bind resolves
 * ten IDs in order and builds the binding through the public constructor. Two extra fields are
 * filled from the same lookups as tvDateTimeGroup and tvDateTime, so they need no separate IDs in
 * the layout. A missing ID raises a NullPointerException that names that ID.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.nf.heyy.R;
import pl.droidsonroids.gif.GifImageView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemChatReceiverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDateTimeGroup;

  /**
   * Has no lookup of its own; the constructor gives it the same TextView as tvDateTimeGroup.
   */
  @NonNull
  public final TextView tvReceiverDateTimeGroup;

  @NonNull
  public final ShapeableImageView ivProfilePhoto;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final MaterialCardView cardPhotoMessage;

  @NonNull
  public final ImageView ivPhotoMessage;

  @NonNull
  public final MaterialCardView cardGifView;

  /**
   * A GifImageView from the android-gif-drawable library; the layout element under gifView must be
   * one, or the typed assignment in bind throws.
   */
  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final TextView tvDateTime;

  /**
   * Set from the tvDateTime argument, so it and tvDateTime are the same view and text set through
   * one shows through the other.
   */
  @NonNull
  public final TextView tvReceiverDateTime;

  /**
   * Twelve fields come from ten view arguments plus the root. After rootView the arguments are
   * alphabetical, and bind's call depends on that positional order.
   */
  public ItemChatReceiverBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardGifView, @NonNull MaterialCardView cardPhotoMessage, @NonNull ConstraintLayout constraintLayout8, @NonNull ConstraintLayout constraintLayout9, @NonNull GifImageView gifView, @NonNull ImageView ivPhotoMessage, @NonNull ShapeableImageView ivProfilePhoto, @NonNull TextView tvDateTime, @NonNull TextView tvDateTimeGroup, @NonNull TextView tvMessage, int variant) {
    this.rootView = rootView;
    this.tvDateTimeGroup = tvDateTimeGroup;
    this.tvReceiverDateTimeGroup = tvDateTimeGroup;
    this.ivProfilePhoto = ivProfilePhoto;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.tvMessage = tvMessage;
    this.cardPhotoMessage = cardPhotoMessage;
    this.ivPhotoMessage = ivPhotoMessage;
    this.cardGifView = cardGifView;
    this.gifView = gifView;
    this.tvDateTime = tvDateTime;
    this.tvReceiverDateTime = tvDateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters; addView does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReceiverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which missing view the exception reports first;
      // tvReceiverDateTimeGroup and tvReceiverDateTime are not looked up here.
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

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.cardPhotoMessage;
      MaterialCardView cardPhotoMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardPhotoMessage == null) {
        break missingId;
      }

      id = R.id.ivPhotoMessage;
      ImageView ivPhotoMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoMessage == null) {
        break missingId;
      }

      id = R.id.cardGifView;
      MaterialCardView cardGifView = ViewBindings.findChildViewById(rootView, id);
      if (cardGifView == null) {
        break missingId;
      }

      id = R.id.gifView;
      GifImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      // Arguments are in constructor order, not lookup order; the root cast requires a
      // ConstraintLayout.
      return new ItemChatReceiverBinding((ConstraintLayout) rootView, cardGifView, cardPhotoMessage, constraintLayout8, constraintLayout9, gifView, ivPhotoMessage, ivProfilePhoto, tvDateTime, tvDateTimeGroup, tvMessage, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
