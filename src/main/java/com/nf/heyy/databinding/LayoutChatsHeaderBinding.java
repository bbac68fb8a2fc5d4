/*
 * Binds the layout_chats_header layout, whose only looked-up child is a TextSwitcher, and exposes
 * that child under two field names. inflate creates the tree and passes its root to bind, which
 * finds tsContent or throws a NullPointerException naming the missing id. The constructor is
 * private, so bind is the only way to obtain an instance.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nf.heyy.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LayoutChatsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextSwitcher tsContent;

  /**
   * Same TextSwitcher as tsContent, because the constructor assigns its single child argument to
   * both fields.
   */
  @NonNull
  public final TextSwitcher switcher;

  private LayoutChatsHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextSwitcher tsContent) {
    this.rootView = rootView;
    this.tsContent = tsContent;
    this.switcher = tsContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind; the parent is
    // still used for LayoutParams.
    View root = inflater.inflate(R.layout.layout_chats_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tsContent;
      TextSwitcher tsContent = ViewBindings.findChildViewById(rootView, id);
      if (tsContent == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new LayoutChatsHeaderBinding((ConstraintLayout) rootView, tsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
