/*
 * Binds the views of the fragment_guidelines layout, a guidelines text view and a next button.
 * inflate builds the tree and passes its root to bind. bind looks up both views by id and either
 * returns the binding or throws naming the missing one.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentGuidelinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewGuidelines;

  @NonNull
  public final Button btnNext;

  /**
   * Private, so bind is the only way to obtain an instance. That guarantees both child fields are
   * non-null.
   */
  private FragmentGuidelinesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textViewGuidelines, @NonNull Button btnNext) {
    this.rootView = rootView;
    this.textViewGuidelines = textViewGuidelines;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_guidelines, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidelinesBinding bind(@NonNull View rootView) {
    int id;
    // With only two lookups, a missing textViewGuidelines is reported even when btnNext is also
    // absent, because the block exits at the first failure.
    missingId: {
      id = R.id.textViewGuidelines;
      TextView textViewGuidelines = ViewBindings.findChildViewById(rootView, id);
      if (textViewGuidelines == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentGuidelinesBinding((ConstraintLayout) rootView, textViewGuidelines, btnNext);
    }
    // Reached only after a break, and it names the failing id through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
