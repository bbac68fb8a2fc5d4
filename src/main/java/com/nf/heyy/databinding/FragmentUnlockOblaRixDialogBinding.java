/*
 * Binds the nine child views of the unlock dialog layout: the background image, two circular
 * photos, four text views and two action views. Each of them becomes a final field. bind searches
 * rootView's descendants for each ID in declaration order and stops at the first one not found.
 * The two inflate methods create the view tree and then hand it to bind. getRoot returns the
 * ConstraintLayout that all of these views hang under.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nf.heyy.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentUnlockOblaRixDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackgroundPhoto;

  @NonNull
  public final CircleImageView ivUserPhoto;

  @NonNull
  public final CircleImageView ivCurrentUserPhoto;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvLikesYou;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final Button btnDirectMessage;

  /**
   * Typed as TextView, so the layout element with this ID must be a TextView or a subclass;
   * otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnLater;

  /**
   * The parameters follow the field order, and bind passes its locals in that same order.
   */
  private FragmentUnlockOblaRixDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBackgroundPhoto, @NonNull CircleImageView ivUserPhoto, @NonNull CircleImageView ivCurrentUserPhoto, @NonNull TextView tvTitle, @NonNull TextView tvName, @NonNull TextView tvLikesYou, @NonNull TextView tvUpgrade, @NonNull Button btnDirectMessage, @NonNull TextView btnLater) {
    this.rootView = rootView;
    this.ivBackgroundPhoto = ivBackgroundPhoto;
    this.ivUserPhoto = ivUserPhoto;
    this.ivCurrentUserPhoto = ivCurrentUserPhoto;
    this.tvTitle = tvTitle;
    this.tvName = tvName;
    this.tvLikesYou = tvLikesYou;
    this.tvUpgrade = tvUpgrade;
    this.btnDirectMessage = btnDirectMessage;
    this.btnLater = btnLater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlockOblaRixDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters until the caller attaches
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockOblaRixDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached separately below; a true attachToParent with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_unlock_obla_rix_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockOblaRixDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so if several views are missing, the exception reports the one
      // that comes first in this sequence.
      id = R.id.ivBackgroundPhoto;
      ImageView ivBackgroundPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundPhoto == null) {
        break missingId;
      }

      id = R.id.ivUserPhoto;
      CircleImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.ivCurrentUserPhoto;
      CircleImageView ivCurrentUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentUserPhoto == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvLikesYou;
      TextView tvLikesYou = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesYou == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.btnDirectMessage;
      Button btnDirectMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnDirectMessage == null) {
        break missingId;
      }

      id = R.id.btnLater;
      TextView btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after every child lookup has succeeded.
      return new FragmentUnlockOblaRixDialogBinding((ConstraintLayout) rootView, ivBackgroundPhoto, ivUserPhoto, ivCurrentUserPhoto, tvTitle, tvName, tvLikesYou, tvUpgrade, btnDirectMessage, btnLater);
    }
    // Reached only through a break, which leaves id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
