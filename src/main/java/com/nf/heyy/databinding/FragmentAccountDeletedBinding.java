/*
 * Holds typed references to the views of fragment_account_deleted: three plain text views, a
 * guidelines text, a progress bar and a next button. inflate creates the tree and passes it to
 * bind, which looks up each required child by id in a fixed order. If any child is absent, bind
 * fails with a NullPointerException naming the first id it could not find.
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
import com.nf.heyy.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentAccountDeletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewGuidelines;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button btnNext;

  /**
   * The parameter order differs from the field order, with the button and progress bar before the
   * four TextViews; those four share a type, so passing them in the wrong order compiles but
   * mislabels the views.
   */
  public FragmentAccountDeletedBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext, @NonNull ProgressBar progressBar, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textViewGuidelines) {
    this.rootView = rootView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textViewGuidelines = textViewGuidelines;
    this.progressBar = progressBar;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent but not attached, so the same root reaches bind whether
    // or not it is added afterwards.
    View root = inflater.inflate(R.layout.fragment_account_deleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDeletedBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing view; the labeled
    // block lets every null check share one error path.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textViewGuidelines;
      TextView textViewGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (textViewGuidelines == null) {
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

      // Reached only when all six lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentAccountDeletedBinding((ConstraintLayout) rootView, btnNext, progressBar, textView, textView2, textView3, textViewGuidelines);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // textView2 yields a message ending in id/textView2; only the first missing view in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
