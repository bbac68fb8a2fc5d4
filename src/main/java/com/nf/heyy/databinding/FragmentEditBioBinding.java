/*
 * Binds the views of the fragment_edit_bio layout to typed fields. Both inflate overloads turn the
 * layout into a view tree and pass its root to bind. bind looks up the back button, save button,
 * text field and progress bar by id, then either builds the binding or throws naming the first id
 * it could not find. Every field and getRoot point into that single inflated tree, so one binding
 * instance serves one inflation.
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

public final class FragmentEditBioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores the given views as they are, with no lookup or check of its own. bind is the path that
   * guarantees all four come from the same root, and it passes 0 as the trailing int.
   */
  public FragmentEditBioBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton, @NonNull Button saveButton, @NonNull EditText editText, @NonNull ProgressBar progressBar, int variant) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.saveButton = saveButton;
    this.editText = editText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is never
    // attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false for attaching lets the root take layout
    // parameters suited to that parent. Adding the view is left to the branch below, so both the
    // attached and detached cases share one inflation call.
    View root = inflater.inflate(R.layout.fragment_edit_bio, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBioBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, leaving id set to the
    // id that failed. For example, if btnBack is found but btnSave is not, id equals R.id.btnSave
    // and the message names btnSave. The lookup order decides which id is reported when several
    // are missing.
    missingId: {
      id = R.id.btnBack;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.etBio;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentEditBioBinding((ConstraintLayout) rootView, backButton, saveButton, editText, progressBar, 0);
    }
    // getResourceName turns the numeric id back into its package:id/entry name, so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
