/*
 * Binds the views of the fragment_edit_name layout: a back button, a text field, a progress bar
 * and a next button. inflate creates the tree and passes its root to bind. bind looks up the four
 * views by id and either builds the binding or throws naming the first missing id. The text field
 * is exposed under two field names that share one view.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class FragmentEditNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText etName;

  /**
   * Holds the same EditText as etName. Reading or writing through either field affects the one
   * input view.
   */
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button btnNext;

  /**
   * Takes no separate argument for nameInput, because it is filled from etName below.
   */
  private FragmentEditNameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull EditText etName, @NonNull ProgressBar progressBar, @NonNull Button btnNext) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.etName = etName;
    // Second reference to the field found under R.id.etName, not a separate lookup.
    this.nameInput = etName;
    this.progressBar = progressBar;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, then attaches below only if asked. This keeps
    // the returned root the layout's own root.
    View root = inflater.inflate(R.layout.fragment_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditNameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path with id still
    // pointing at the failing view. For example, with btnBack and etName present but progressBar
    // absent, the message names progressBar.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentEditNameBinding((ConstraintLayout) rootView, btnBack, etName, progressBar, btnNext);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
