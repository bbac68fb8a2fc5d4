/*
 * Binds fragment_contact_us_wrong_age to typed fields: closeIcon is found under R.id.ivClose and
 * button under R.id.btnContactUs. inflate creates the tree and bind checks both children before
 * wrapping the ConstraintLayout root.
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

public final class FragmentContactUsWrongAgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final Button button;

  /**
   * The constructor is public and takes the Button before the ImageView, the reverse of the field
   * order.
   */
  public FragmentContactUsWrongAgeBinding(@NonNull ConstraintLayout rootView, @NonNull Button button, @NonNull ImageView closeIcon, int variant) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsWrongAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsWrongAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach, so the returned root is
    // always the layout's own root view.
    View root = inflater.inflate(R.layout.fragment_contact_us_wrong_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsWrongAgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The close icon is checked first, so if both views are missing the error names id/ivClose.
      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.btnContactUs;
      // The field is named button but the lookup uses btnContactUs, so a missing button is
      // reported as id/btnContactUs.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new FragmentContactUsWrongAgeBinding((ConstraintLayout) rootView, button, closeIcon, 0);
    }
    // getResourceName turns the failed id into readable package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
