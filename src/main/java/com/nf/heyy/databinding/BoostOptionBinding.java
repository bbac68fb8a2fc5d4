/*
 * Binds layout boost_option to its amount and discount labels. bind finds tvAmount and tvDiscount
 * below the root and throws naming the first one absent. The constructor keeps the root in the
 * public root field, which getRoot also returns. header is a second name for the discount label,
 * not a separate view.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nf.heyy.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class BoostOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView header;

  /**
   * Fields are named differently from their ids: amount comes from tvAmount and discount from
   * tvDiscount.
   */
  public BoostOptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount, @NonNull TextView discount, int variant) {
    this.root = rootView;
    this.amount = amount;
    this.discount = discount;
    // Writing through header changes the text or visibility of discount, since both fields hold
    // the same view.
    this.header = discount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BoostOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoostOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.boost_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoostOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAmount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      // Both labels were found; the root is cast, so the layout's top element must be a
      // ConstraintLayout.
      return new BoostOptionBinding((ConstraintLayout) rootView, amount, discount, 0);
    }
    // A row missing tvDiscount yields "Missing required view with ID: com.nf.heyy:id/tvDiscount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
