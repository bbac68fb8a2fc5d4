/*
 * Binds a card layout to typed fields for its photo, name-and-age row, name and age labels,
 * verified badge and age-only label. inflate creates the tree and passes its root to bind. bind
 * checks six child ids in order and stops at the first missing one with a NullPointerException
 * that names it. The card itself is not looked up: bind hands the same MaterialCardView in as both
 * rootView and cardLikesMe.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.nf.heyy.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

// Binding of layout item_likes_me, under the name its callers use.
public final class BioFragmentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardLikesMe;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final Flow flowNameAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final TextView tvAgeOnly;

  /**
   * Parameters come in alphabetical order, not field order, and several share a type, so a swapped
   * argument still compiles but binds the wrong view.
   */
  public BioFragmentBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardLikesMe, @NonNull Flow flowNameAge, @NonNull ImageView ivPhoto, @NonNull ImageView ivVerified, @NonNull TextView tvAge, @NonNull TextView tvAgeOnly, @NonNull TextView tvName, int variant) {
    this.rootView = rootView;
    this.cardLikesMe = cardLikesMe;
    this.ivPhoto = ivPhoto;
    this.flowNameAge = flowNameAge;
    this.tvName = tvName;
    this.tvAge = tvAge;
    this.ivVerified = ivVerified;
    this.tvAgeOnly = tvAgeOnly;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent afterwards only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_likes_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BioFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.flowNameAge;
      Flow flowNameAge = ViewBindings.findChildViewById(rootView, id);
      if (flowNameAge == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.ivVerified;
      ImageView ivVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.tvAgeOnly;
      TextView tvAgeOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeOnly == null) {
        break missingId;
      }

      // Passing rootView twice makes cardLikesMe and getRoot() one object; the cast throws
      // ClassCastException if the layout's root is not a MaterialCardView.
      return new BioFragmentBinding((MaterialCardView) rootView, (MaterialCardView) rootView, flowNameAge, ivPhoto, ivVerified, tvAge, tvAgeOnly, tvName, 0);
    }
    // This is reached only by a break, with id still set to the lookup that failed; a layout that
    // has every view but tvAge gives a message ending in com.nf.heyy:id/tvAge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
