/*
 * Holds typed references to the views of the profile layout, so callers need no id lookups of
 * their own. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * every required child by id in a fixed order and calls the private constructor only if all are
 * found. The first absent id ends the search with a NullPointerException naming it. The two item
 * rows are wrapped in their own LayoutProfileItemBinding, which resolves their inner views during
 * this same bind.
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

/**
 * The constructor is private and both inflate overloads go through bind, so every public field
 * refers to a view found under the same root.
 */
public final class ProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final CircleImageView ivProfilePhoto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnPremium;

  /**
   * Nested binding for the included row with id layoutBoosts; layoutSuperChat below is built the
   * same way from its own row.
   */
  @NonNull
  public final LayoutProfileItemBinding layoutBoosts;

  @NonNull
  public final LayoutProfileItemBinding layoutSuperChat;

  private ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSettings, @NonNull CircleImageView ivProfilePhoto, @NonNull TextView tvName, @NonNull ImageView ivVerified, @NonNull Button btnEdit, @NonNull Button btnPremium, @NonNull LayoutProfileItemBinding layoutBoosts, @NonNull LayoutProfileItemBinding layoutSuperChat) {
    this.rootView = rootView;
    this.btnSettings = btnSettings;
    this.ivProfilePhoto = ivProfilePhoto;
    this.tvName = tvName;
    this.ivVerified = ivVerified;
    this.btnEdit = btnEdit;
    this.btnPremium = btnPremium;
    this.layoutBoosts = layoutBoosts;
    this.layoutSuperChat = layoutSuperChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets a given parent supply layout params while
    // attaching only when asked. attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last searched for, so breaking out of this block leaves it on the
    // first missing view. For example, if btnEdit is absent the lookups stop there, the message
    // names btnEdit, and btnPremium and both rows are never searched.
    missingId: {
      id = R.id.btnSettings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.ivProfilePhoto;
      CircleImageView ivProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePhoto == null) {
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

      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnPremium;
      Button btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.layoutBoosts;
      View layoutBoosts = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoosts == null) {
        break missingId;
      }
      // The row's own views are resolved by LayoutProfileItemBinding.bind before layoutSuperChat
      // is looked up.
      LayoutProfileItemBinding binding_layoutBoosts = LayoutProfileItemBinding.bind(layoutBoosts);

      id = R.id.layoutSuperChat;
      View layoutSuperChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuperChat == null) {
        break missingId;
      }
      LayoutProfileItemBinding binding_layoutSuperChat = LayoutProfileItemBinding.bind(layoutSuperChat);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ProfileBinding((ConstraintLayout) rootView, btnSettings, ivProfilePhoto, tvName, ivVerified, btnEdit, btnPremium, binding_layoutBoosts, binding_layoutSuperChat);
    }
    // getResourceName returns the full package:type/entry name, so the message ends with something
    // like id/tvName rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
