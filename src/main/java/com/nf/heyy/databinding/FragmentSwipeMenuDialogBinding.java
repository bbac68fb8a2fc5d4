/*
 * Holds typed references to the two text views of the swipe menu dialog layout, so callers don't
 * have to look them up again. A caller can inflate the layout through either inflate method, which
 * both end in bind. A caller that already has an inflated root can pass it straight to bind.
 * Either way, bind throws before building the object if either view is missing.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nf.heyy.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentSwipeMenuDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvReportUser;

  @NonNull
  public final TextView tvBlockUser;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentSwipeMenuDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvReportUser, @NonNull TextView tvBlockUser) {
    this.rootView = rootView;
    this.tvReportUser = tvReportUser;
    this.tvBlockUser = tvBlockUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so parent only supplies layout parameters;
    // the addView below does the attaching, and it needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_swipe_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeMenuDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set again before each lookup, so after a break it still holds the ID of the first
      // view not found.
      id = R.id.tvReportUser;
      TextView tvReportUser = ViewBindings.findChildViewById(rootView, id);
      if (tvReportUser == null) {
        break missingId;
      }

      id = R.id.tvBlockUser;
      TextView tvBlockUser = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockUser == null) {
        break missingId;
      }

      return new FragmentSwipeMenuDialogBinding((ConstraintLayout) rootView, tvReportUser, tvBlockUser);
    }
    // getResourceName gives the full resource name, so the exception names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
