/*
 * Binds the item_chip layout, whose root is itself the only view. bind casts the given view to
 * Chip and stores it as both root and content. No child is looked up, so no id can be missing; the
 * only failures are a null view or a root that is not a Chip.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.chip.Chip;
import com.nf.heyy.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SimpleViewBinding implements ViewBinding {
  @NonNull
  public final Chip root;

  @NonNull
  public final Chip content;

  public SimpleViewBinding(int variant, @NonNull Chip rootView, @NonNull Chip content) {
    this.root = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return root;
  }

  @NonNull
  public static SimpleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same Chip fills both fields, so a change made through content shows on getRoot() as
    // well.
    return new SimpleViewBinding(0, (Chip) rootView, (Chip) rootView);
  }
}
