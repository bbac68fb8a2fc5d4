/*
 * Binds the fragment_no_swipes_dialog layout to a Button and an ImageView. bind finds both by id
 * and builds the instance, and inflate creates the tree before calling bind.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nf.heyy.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentNoSwipesDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view whose id is R.id.btnGoUnlimited, not an id named button, so search the
   * layout for btnGoUnlimited to locate it.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView ivSwipe;

  public FragmentNoSwipesDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button button, @NonNull ImageView ivSwipe, int variant) {
    this.rootView = rootView;
    this.button = button;
    this.ivSwipe = ivSwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoSwipesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoSwipesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params without attaching it; attaching happens only through
    // addView when attachToParent is true, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_no_swipes_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoSwipesDialogBinding bind(@NonNull View rootView) {
    int id;
    // Example: if btnGoUnlimited is absent, id is R.id.btnGoUnlimited at the break, ivSwipe is not
    // searched for, and the message names btnGoUnlimited rather than button.
    missingId: {
      id = R.id.btnGoUnlimited;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.ivSwipe;
      ImageView ivSwipe = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipe == null) {
        break missingId;
      }

      return new FragmentNoSwipesDialogBinding((ConstraintLayout) rootView, button, ivSwipe, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
