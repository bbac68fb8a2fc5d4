/*
 * Binds layout fragment_dob to its next button, an EditText and a progress bar. bind looks these
 * up by id in that order and throws naming the first missing one. The constructor stores each
 * view; textDate is the same EditText as etDob under a second name.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class DobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etDob;

  @NonNull
  public final EditText textDate;

  @NonNull
  public final ProgressBar progressBar;

  public DobBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext, @NonNull EditText etDob, @NonNull ProgressBar progressBar, int variant) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etDob = etDob;
    // textDate aliases etDob, so text set or read through either field belongs to one view.
    this.textDate = etDob;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent below only on request, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_dob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DobBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run btnNext, etDob, progressBar; if several are missing, only the first of these
      // is reported.
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etDob;
      EditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast, not found, so the layout's top element must be a ConstraintLayout.
      return new DobBinding((ConstraintLayout) rootView, btnNext, etDob, progressBar, 0);
    }
    // A layout lacking the progress bar gives "Missing required view with ID:
    // com.nf.heyy:id/progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
