/*
 * Wraps the layout_swipe_spotlight view tree, whose root is a MaterialCardView rather than a
 * ConstraintLayout, with two required text views, tvSwipeLeft and tvSwipeRight. Inflate runs into
 * bind, which looks both views up below the root and stops at the first one absent.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.nf.heyy.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LayoutSwipeSpotlightBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvSwipeLeft;

  @NonNull
  public final TextView tvSwipeRight;

  private LayoutSwipeSpotlightBinding(@NonNull MaterialCardView rootView, @NonNull TextView tvSwipeLeft, @NonNull TextView tvSwipeRight) {
    this.rootView = rootView;
    this.tvSwipeLeft = tvSwipeLeft;
    this.tvSwipeRight = tvSwipeRight;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwipeSpotlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwipeSpotlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_swipe_spotlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwipeSpotlightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order and each writes id first; if tvSwipeLeft is found but tvSwipeRight is
      // not, id still holds R.id.tvSwipeRight and the message reads Missing required view with ID:
      // followed by its resource name, in the package:id/name form getResourceName returns.
      id = R.id.tvSwipeLeft;
      TextView tvSwipeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeLeft == null) {
        break missingId;
      }

      id = R.id.tvSwipeRight;
      TextView tvSwipeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeRight == null) {
        break missingId;
      }

      // The cast requires the bound root to be a MaterialCardView.
      return new LayoutSwipeSpotlightBinding((MaterialCardView) rootView, tvSwipeLeft, tvSwipeRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
