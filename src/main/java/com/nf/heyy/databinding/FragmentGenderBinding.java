/*
 * Binds the views of the fragment_gender layout: a next button, a chip group with three chips, two
 * progress views and two text views. inflate creates the tree and passes its root to bind. bind
 * resolves each view by id in a fixed order and either builds the binding or throws naming the
 * first missing id. The next button is exposed under two field names that refer to the same view.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.nf.heyy.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Holds the same Button as btnNext, because the constructor fills both from one argument. A
   * listener set through either field applies to that one button.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chip0;

  @NonNull
  public final Chip chip1;

  @NonNull
  public final Chip chip2;

  /**
   * A plain ProgressBar, distinct from progressBarTop, which is a Material LinearProgressIndicator
   * found under its own id.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearProgressIndicator progressBarTop;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order differs from bind's lookup order, with the chips passed before chipGroup.
   * Arguments must therefore be matched by position, not by lookup sequence. bind passes 0 for the
   * trailing int.
   */
  public FragmentGenderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext, @NonNull Chip chip0, @NonNull Chip chip1, @NonNull Chip chip2, @NonNull ChipGroup chipGroup, @NonNull ProgressBar progressBar, @NonNull LinearProgressIndicator progressBarTop, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, int variant) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.actionButton = btnNext;
    this.chipGroup = chipGroup;
    this.chip0 = chip0;
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.progressBar = progressBar;
    this.progressBarTop = progressBarTop;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root. Attaching, if requested,
    // happens separately.
    View root = inflater.inflate(R.layout.fragment_gender, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenderBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks to the shared error path with id still set to it. For example, if
    // chipGroup and chip0 are found but chip1 is not, the message names chip1, and chip2 and the
    // remaining views are never looked up.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chip0;
      // The chips are looked up under the root, not under chipGroup, so a chip placed elsewhere in
      // the layout would still be found.
      Chip chip0 = ViewBindings.findChildViewById(rootView, id);
      if (chip0 == null) {
        break missingId;
      }

      id = R.id.chip1;
      Chip chip1 = ViewBindings.findChildViewById(rootView, id);
      if (chip1 == null) {
        break missingId;
      }

      id = R.id.chip2;
      Chip chip2 = ViewBindings.findChildViewById(rootView, id);
      if (chip2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarTop;
      LinearProgressIndicator progressBarTop = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTop == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new FragmentGenderBinding((ConstraintLayout) rootView, btnNext, chip0, chip1, chip2, chipGroup, progressBar, progressBarTop, tvSubTitle, tvTitle, 0);
    }
    // Reached only after a break, and it reports the numeric id as its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
