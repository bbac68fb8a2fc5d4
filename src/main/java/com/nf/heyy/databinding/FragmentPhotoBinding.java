/*
 * Binds the fragment_photo layout to a MaterialCardView, an ImageView, a RecyclerView, a
 * ProgressBar and a Button. inflate creates the tree and passes its root to bind, which fetches
 * the five children by id in field order and returns a filled instance only when every one is
 * present. getRoot then exposes the ConstraintLayout root for display.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.nf.heyy.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewAddPhoto;

  @NonNull
  public final ImageView imageViewPhoto;

  @NonNull
  public final RecyclerView recyclerViewMedias;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button btnNext;

  private FragmentPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardViewAddPhoto, @NonNull ImageView imageViewPhoto, @NonNull RecyclerView recyclerViewMedias, @NonNull ProgressBar progressBar, @NonNull Button btnNext) {
    this.rootView = rootView;
    this.cardViewAddPhoto = cardViewAddPhoto;
    this.imageViewPhoto = imageViewPhoto;
    this.recyclerViewMedias = recyclerViewMedias;
    this.progressBar = progressBar;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater for layout params only; addView attaches the root when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Example: with cardViewAddPhoto, imageViewPhoto and recyclerViewMedias found but progressBar
    // absent, id is R.id.progressBar at the break, btnNext is never searched for, and the
    // exception names progressBar.
    missingId: {
      id = R.id.cardViewAddPhoto;
      MaterialCardView cardViewAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAddPhoto == null) {
        break missingId;
      }

      id = R.id.imageViewPhoto;
      ImageView imageViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      id = R.id.recyclerViewMedias;
      RecyclerView recyclerViewMedias = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMedias == null) {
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

      // The root is cast without a check, so the layout's top element must be a ConstraintLayout
      // or this throws ClassCastException.
      return new FragmentPhotoBinding((ConstraintLayout) rootView, cardViewAddPhoto, imageViewPhoto, recyclerViewMedias, progressBar, btnNext);
    }
    // getResourceName turns the int id into its full package:id/entry name, so the message names
    // the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
