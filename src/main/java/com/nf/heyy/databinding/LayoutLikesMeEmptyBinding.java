/*
 * Binds the layout_likes_me_empty layout to an ImageView and a Button beneath a ConstraintLayout
 * root. inflate creates the tree and passes its root to bind, which finds ivContent and then the
 * button under id btnWhoOblaRix. A missing view ends the lookups with a NullPointerException
 * naming that id.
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

public final class LayoutLikesMeEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final Button button;

  /**
   * Public and unchecked, so callers can build the binding from views they already hold; the
   * button comes before ivContent here, the reverse of field order.
   */
  public LayoutLikesMeEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull Button button, @NonNull ImageView ivContent, int variant) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLikesMeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLikesMeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_likes_me_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLikesMeEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // The field is named button but the layout id is btnWhoOblaRix, so renaming that id in the
      // layout requires changing it here.
      id = R.id.btnWhoOblaRix;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new LayoutLikesMeEmptyBinding((ConstraintLayout) rootView, button, ivContent, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
