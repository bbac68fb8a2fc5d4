/*
 * Binds the layout for viewing a photo message: the image view and the back button. inflate builds
 * fragment_view_photo_message and passes the tree to bind, which looks up photoView and then
 * btnBack. The first absent id is named in a NullPointerException, and the private constructor
 * runs only when both are found.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ViewPhotoMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final ImageView btnBack;

  /**
   * The constructor is private, so every instance comes through bind and both image views lie
   * under its root.
   */
  private ViewPhotoMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView photoView, @NonNull ImageView btnBack) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.btnBack = btnBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_view_photo_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoMessageBinding bind(@NonNull View rootView) {
    int id;
    // If both ids were missing, the message would still name photoView alone, because the search
    // stops at the first miss.
    missingId: {
      id = R.id.photoView;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewPhotoMessageBinding((ConstraintLayout) rootView, photoView, btnBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
