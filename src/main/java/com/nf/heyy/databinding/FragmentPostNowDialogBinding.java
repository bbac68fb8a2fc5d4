/*
 * Binds the fragment_post_now_dialog layout to a circular profile image, name and location texts,
 * a verified icon, a content EditText and a post Button. bind fetches the six children by id in
 * field order, and the private constructor stores them with the root, also copying the EditText
 * into a second field. inflate creates the tree and defers to bind.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class FragmentPostNowDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivProfilePhoto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final EditText etContent;

  /**
   * Assigned the same EditText as etContent in the constructor, so reading text from messageInput
   * gives the content typed into etContent.
   */
  @NonNull
  public final EditText messageInput;

  @NonNull
  public final Button btnPostNow;

  private FragmentPostNowDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivProfilePhoto, @NonNull TextView tvName, @NonNull ImageView ivVerified, @NonNull TextView tvLocation, @NonNull EditText etContent, @NonNull Button btnPostNow) {
    this.rootView = rootView;
    this.ivProfilePhoto = ivProfilePhoto;
    this.tvName = tvName;
    this.ivVerified = ivVerified;
    this.tvLocation = tvLocation;
    this.etContent = etContent;
    this.messageInput = etContent;
    this.btnPostNow = btnPostNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostNowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostNowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs the root's layout params only; the root is attached by addView when
    // attachToParent is true, which fails for a null parent.
    View root = inflater.inflate(R.layout.fragment_post_now_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostNowDialogBinding bind(@NonNull View rootView) {
    int id;
    // Example: with ivProfilePhoto, tvName and ivVerified present but tvLocation absent, id holds
    // R.id.tvLocation at the break, etContent and btnPostNow are never searched for, and the
    // exception names tvLocation.
    missingId: {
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

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.btnPostNow;
      Button btnPostNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPostNow == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentPostNowDialogBinding((ConstraintLayout) rootView, ivProfilePhoto, tvName, ivVerified, tvLocation, etContent, btnPostNow);
    }
    // The exception is a NullPointerException carrying a resource name rather than a null
    // dereference, so a stack trace pointing here means the inflated layout lacks the id named in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
