/*
 * Binds the item_media layout, a MaterialCardView holding two ImageViews, to typed fields. inflate
 * builds the tree and passes its root to bind, which checks btnDelete and then imageViewPhoto,
 * throwing on the first one missing. The card is not looked up: bind casts the root and passes it
 * as both rootView and cardMedia, so root and cardMedia always hold the same object.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.nf.heyy.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemMediaBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final MaterialCardView cardMedia;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView imageViewPhoto;

  public ItemMediaBinding(@NonNull MaterialCardView rootView, @NonNull ImageView btnDelete, @NonNull MaterialCardView cardMedia, @NonNull ImageView imageViewPhoto, int variant) {
    this.root = rootView;
    this.cardMedia = cardMedia;
    this.btnDelete = btnDelete;
    this.imageViewPhoto = imageViewPhoto;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only the descendants of rootView, so the root's
      // own id would never match; this is why cardMedia comes from the cast root instead of a
      // lookup.
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.imageViewPhoto;
      ImageView imageViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      // The root is passed twice, and the cast requires it to be a MaterialCardView or
      // ClassCastException is thrown.
      return new ItemMediaBinding((MaterialCardView) rootView, btnDelete, (MaterialCardView) rootView, imageViewPhoto, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
