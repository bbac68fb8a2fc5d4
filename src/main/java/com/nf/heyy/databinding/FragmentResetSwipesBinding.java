/*
 * Wraps the reset-swipes layout, holding two buttons and a progress bar found by ID. Callers
 * obtain it through inflate, which builds R.layout.fragment_reset_swipes, or through bind on an
 * existing tree. bind checks each view in order and throws a NullPointerException naming the first
 * missing ID.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nf.heyy.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentResetSwipesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnResetSwipes;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentResetSwipesBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnResetSwipes, @NonNull Button btnCancel, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnResetSwipes = btnResetSwipes;
    this.btnCancel = btnCancel;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetSwipesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, yielding a free-standing tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetSwipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not parent, is returned and then bound.
    View root = inflater.inflate(R.layout.fragment_reset_swipes, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetSwipesBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path can report which ID failed.
    int id;
    missingId: {
      id = R.id.btnResetSwipes;
      Button btnResetSwipes = ViewBindings.findChildViewById(rootView, id);
      if (btnResetSwipes == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null; a root that is not a
      // ConstraintLayout fails the cast.
      return new FragmentResetSwipesBinding((ConstraintLayout) rootView, btnResetSwipes, btnCancel, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException whose message carries the resource name, for
    // example ending in progressBar when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
