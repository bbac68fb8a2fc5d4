/*
 * Binds layout block to its back button, message text, category list, progress bar, and block and
 * cancel buttons. bind resolves six child ids in a fixed order and throws on the first one
 * missing. The private constructor then stores each view and copies several into extra fields
 * under other names. Those extra fields are the same objects as their sources, so a change through
 * reportBtn, btnReport or btnSubmit is a change to btnBlock. Every inflate overload ends in the
 * three-argument form.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nf.heyy.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class BlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvConfirmMessage;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final RecyclerView categoriesView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button btnBlock;

  @NonNull
  public final Button reportBtn;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button cancelBtn;

  private BlockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull TextView tvConfirmMessage, @NonNull RecyclerView rvCategories, @NonNull ProgressBar progressBar, @NonNull Button btnBlock, @NonNull Button btnCancel) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvConfirmMessage = tvConfirmMessage;
    // titleTxt is one of several aliases with no id of their own. The others are
    // categoryRecyclerView, categoriesView, reportBtn, btnReport, btnSubmit and cancelBtn. A
    // layout without btnBlock therefore fails bind even for callers that only read btnSubmit.
    this.titleTxt = tvConfirmMessage;
    this.rvCategories = rvCategories;
    this.categoryRecyclerView = rvCategories;
    this.categoriesView = rvCategories;
    this.progressBar = progressBar;
    this.btnBlock = btnBlock;
    this.reportBtn = btnBlock;
    this.btnReport = btnBlock;
    this.btnSubmit = btnBlock;
    this.btnCancel = btnCancel;
    this.cancelBtn = btnCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // The two-argument form never attaches; the parent only shapes the root's layout params.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static BlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; the explicit addView below does it,
    // and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvConfirmMessage;
      TextView tvConfirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmMessage == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.btnBlock;
      Button btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The root is cast rather than found, so the layout's top element must be a
      // ConstraintLayout.
      return new BlockBinding((ConstraintLayout) rootView, btnBack, tvConfirmMessage, rvCategories, progressBar, btnBlock, btnCancel);
    }
    // For a layout that has every view but progressBar, the message ends in
    // com.nf.heyy:id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
