/*
 * Gives typed access to the rate-us dialog layout's close image and rate button. inflate creates
 * the tree from R.layout.fragment_rate_us_dialog, and bind resolves both views by ID. It returns a
 * holder, or throws a NullPointerException that names the missing ID.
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

public final class FragmentRateUsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnRateUs;

  private FragmentRateUsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull Button btnRateUs) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnRateUs = btnRateUs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree; the root's layout_* attributes are ignored because no parent
    // supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching afterwards keeps the return value the layout
    // root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_rate_us_dialog, parent, false);
    // With this flag true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateUsDialogBinding bind(@NonNull View rootView) {
    int id;
    // btnClose is checked before btnRateUs, so when both are absent the error names btnClose.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRateUs;
      Button btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new FragmentRateUsDialogBinding((ConstraintLayout) rootView, btnClose, btnRateUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
