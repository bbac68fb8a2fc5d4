/*
 * Binds the fragment_message_menu_dialog layout to three TextView fields and a ProgressBar field.
 * inflate builds the tree and calls bind, which fetches the four children by id in field order and
 * either returns a complete instance or throws naming the first absent id, so callers never see a
 * partly filled binding.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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

public final class FragmentMessageMenuDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvUnfriendUser;

  @NonNull
  public final TextView tvDeleteHistory;

  @NonNull
  public final TextView tvBlockUser;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentMessageMenuDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvUnfriendUser, @NonNull TextView tvDeleteHistory, @NonNull TextView tvBlockUser, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.tvUnfriendUser = tvUnfriendUser;
    this.tvDeleteHistory = tvDeleteHistory;
    this.tvBlockUser = tvBlockUser;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives root matching layout params; addView then
    // attaches it only on request, and only with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageMenuDialogBinding bind(@NonNull View rootView) {
    int id;
    // Example: with tvUnfriendUser and tvDeleteHistory present but tvBlockUser absent, the break
    // happens while id is R.id.tvBlockUser, the progress bar is never searched for, and the
    // exception names tvBlockUser.
    missingId: {
      id = R.id.tvUnfriendUser;
      TextView tvUnfriendUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfriendUser == null) {
        break missingId;
      }

      id = R.id.tvDeleteHistory;
      TextView tvDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteHistory == null) {
        break missingId;
      }

      id = R.id.tvBlockUser;
      TextView tvBlockUser = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockUser == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root View is cast, not checked, so the layout's top element must be a ConstraintLayout
      // or this line throws ClassCastException.
      return new FragmentMessageMenuDialogBinding((ConstraintLayout) rootView, tvUnfriendUser, tvDeleteHistory, tvBlockUser, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
