/*
 * Binds the views of the fragment_get_verified_dialog layout: a Lottie animation view, a later
 * link, a verify button, a photo and two header texts. inflate builds the tree and passes its root
 * to bind. bind resolves each view by id and either builds the binding or throws naming the first
 * missing id. All fields point into that one inflated tree.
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
import com.airbnb.lottie.LottieAnimationView;
import com.nf.heyy.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentGetVerifiedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Typed as a TextView, not a Button, so only TextView members are available through this field
   * without a cast.
   */
  @NonNull
  public final TextView btnLater;

  @NonNull
  public final Button btnVerifyNow;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubHeader;

  /**
   * Public, so views can be supplied without bind. In that case nothing checks that they come from
   * one tree. bind passes 0 as the trailing int.
   */
  public FragmentGetVerifiedDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView, @NonNull TextView btnLater, @NonNull Button btnVerifyNow, @NonNull ImageView ivPhoto, @NonNull TextView tvHeader, @NonNull TextView tvSubHeader, int variant) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnLater = btnLater;
    this.btnVerifyNow = btnVerifyNow;
    this.ivPhoto = ivPhoto;
    this.tvHeader = tvHeader;
    this.tvSubHeader = tvSubHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetVerifiedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetVerifiedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the dialog layout's own root whatever
    // parent is given.
    View root = inflater.inflate(R.layout.fragment_get_verified_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetVerifiedDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found. If
    // animationView exists but btnLater does not, the error names btnLater and the later views are
    // skipped.
    missingId: {
      id = R.id.animationView;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of an unrelated class under this id throws ClassCastException rather than returning
      // null.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnLater;
      TextView btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnVerifyNow;
      Button btnVerifyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyNow == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvSubHeader;
      TextView tvSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentGetVerifiedDialogBinding((ConstraintLayout) rootView, animationView, btnLater, btnVerifyNow, ivPhoto, tvHeader, tvSubHeader, 0);
    }
    // Maps the failing numeric id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
