/*
 * Wraps the fragment_new_like_dialog view tree, whose layout name differs from the class name,
 * keeping the ConstraintLayout root and the required text view btnLater. Both inflate overloads
 * end in bind, which callers can also use on a view inflated elsewhere.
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

public final class NewLikeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLater;

  private NewLikeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLater) {
    this.rootView = rootView;
    this.btnLater = btnLater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLikeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLikeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload passes a null parent and false, so only this overload with
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_new_like_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLikeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnLater;
      // btnLater is typed as TextView, so the view with this ID must be a TextView or a subclass,
      // else the assignment fails with ClassCastException.
      TextView btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      return new NewLikeDialogBinding((ConstraintLayout) rootView, btnLater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
