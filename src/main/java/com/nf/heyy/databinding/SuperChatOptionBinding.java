/*
 * Binds one option card of the super chat layout. bind requires a single child with id highlight
 * and returns the binding with the root stored as both rootView and card. A missing highlight ends
 * in a NullPointerException naming its resource, and a root that is not a ConstraintLayout ends in
 * a ClassCastException.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nf.heyy.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SuperChatOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as getRoot(), so styling card styles the whole option.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final View highlight;

  private SuperChatOptionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout card, @NonNull View highlight) {
    this.rootView = rootView;
    this.card = card;
    this.highlight = highlight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperChatOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperChatOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.super_chat_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperChatOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.highlight;
      View highlight = ViewBindings.findChildViewById(rootView, id);
      if (highlight == null) {
        break missingId;
      }

      // Both casts are of the same view, so the two fields hold one ConstraintLayout.
      return new SuperChatOptionBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, highlight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
