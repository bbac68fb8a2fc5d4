/*
 * Binds a catch-up list item layout: profile photo, online status, name, verified badge, flag
 * text, timestamp, menu icon, content text and a plain view. Its naming suggests it is inflated
 * against a list parent. bind checks the nine IDs in field order and throws for the first one that
 * is missing. getRoot returns the ConstraintLayout root. The constructor is public and takes its
 * views in a different order from the fields, so direct callers must follow the parameter list.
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

public final class ItemCatchupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivProfilePhoto;

  @NonNull
  public final CircleImageView ivOnlineStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final TextView tvCountryFlag;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as plain View, so any view class in the layout satisfies the lookup.
   */
  @NonNull
  public final View view3;

  /**
   * Parameters after rootView are in alphabetical order rather than field order; bind's call
   * matches this order by position, so reordering either side without the other binds views to the
   * wrong fields.
   */
  public ItemCatchupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMenu, @NonNull CircleImageView ivOnlineStatus, @NonNull ShapeableImageView ivProfilePhoto, @NonNull ImageView ivVerified, @NonNull TextView tvContent, @NonNull TextView tvCountryFlag, @NonNull TextView tvName, @NonNull TextView tvTimestamp, @NonNull View view3, int variant) {
    this.rootView = rootView;
    this.ivProfilePhoto = ivProfilePhoto;
    this.ivOnlineStatus = ivOnlineStatus;
    this.tvName = tvName;
    this.ivVerified = ivVerified;
    this.tvCountryFlag = tvCountryFlag;
    this.tvTimestamp = tvTimestamp;
    this.ivMenu = ivMenu;
    this.tvContent = tvContent;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatchupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatchupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the item keeps the parent's layout parameters without
    // being added; when attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_catchup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatchupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field declaration order, which is the order that decides which missing ID
      // is reported.
      id = R.id.ivProfilePhoto;
      ShapeableImageView ivProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePhoto == null) {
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

      id = R.id.tvCountryFlag;
      TextView tvCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryFlag == null) {
        break missingId;
      }

      id = R.id.tvTimestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The arguments are listed alphabetically to match the constructor, not in the order the
      // locals were found; the root must be a ConstraintLayout or the cast throws.
      return new ItemCatchupBinding((ConstraintLayout) rootView, ivMenu, ivOnlineStatus, ivProfilePhoto, ivVerified, tvContent, tvCountryFlag, tvName, tvTimestamp, view3, 0);
    }
    // Only reached by a break, so id is the first ID that had no matching descendant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
