/*
 * Binds fragment_delete_account: a back ImageView, a subtitle, a ChipGroup with four Chips, a
 * ProgressBar and a next Button. bind looks up nine children by id in a fixed order and passes
 * them to the public constructor, and the first missing id aborts binding with a
 * NullPointerException that names it. actionButton is a second name for the next button, not a
 * separate view.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.nf.heyy.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * The chips are looked up from the root, not from chipGroup, so each chip only has to be
   * somewhere under the root.
   */
  @NonNull
  public final Chip chip0;

  @NonNull
  public final Chip chip2;

  @NonNull
  public final Chip chip3;

  @NonNull
  public final Chip chip4;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button btnNext;

  /**
   * The constructor assigns the same Button as btnNext, so listeners or state set through either
   * field affect one view.
   */
  @NonNull
  public final Button actionButton;

  /**
   * The parameter order differs from the field order, with btnNext second and tvSubTitle last; the
   * four Chip parameters share a type, so passing them in the wrong order still compiles.
   */
  public FragmentDeleteAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull Button btnNext, @NonNull Chip chip0, @NonNull Chip chip2, @NonNull Chip chip3, @NonNull Chip chip4, @NonNull ChipGroup chipGroup, @NonNull ProgressBar progressBar, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvSubTitle = tvSubTitle;
    this.chipGroup = chipGroup;
    this.chip0 = chip0;
    this.chip2 = chip2;
    this.chip3 = chip3;
    this.chip4 = chip4;
    this.progressBar = progressBar;
    this.btnNext = btnNext;
    this.actionButton = btnNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; attaching happens below, and a null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // chipGroup is checked before its chips, so if the group and a chip are both missing, the
      // error names chipGroup.
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chip0;
      Chip chip0 = ViewBindings.findChildViewById(rootView, id);
      if (chip0 == null) {
        break missingId;
      }

      id = R.id.chip2;
      Chip chip2 = ViewBindings.findChildViewById(rootView, id);
      if (chip2 == null) {
        break missingId;
      }

      id = R.id.chip3;
      Chip chip3 = ViewBindings.findChildViewById(rootView, id);
      if (chip3 == null) {
        break missingId;
      }

      id = R.id.chip4;
      Chip chip4 = ViewBindings.findChildViewById(rootView, id);
      if (chip4 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentDeleteAccountBinding((ConstraintLayout) rootView, btnBack, btnNext, chip0, chip2, chip3, chip4, chipGroup, progressBar, tvSubTitle);
    }
    // For example, an absent chip3 leaves id at R.id.chip3, giving a message ending in id/chip3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
