/*
 * Holds typed references into the premium_offer view tree: a close button, a countdown TickerView,
 * an included offer section, a next button and a progress bar. bind finds these below the root in
 * a fixed order and wraps the offer section in a LayoutPremiumOfferBinding, whose own bind
 * requires a tvAmountBefore view inside it. tvTimer and tvCountdownTimer are two names for one
 * TickerView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nf.heyy.R;
import com.robinhood.ticker.TickerView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class PremiumOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TickerView tvCountdownTimer;

  /**
   * Assigned the same TickerView as tvCountdownTimer; no view with ID tvTimer is looked up.
   */
  @NonNull
  public final TickerView tvTimer;

  @NonNull
  public final LayoutPremiumOfferBinding layoutPremiumOffer;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so bind is the only way to build one here; the TickerView argument fills both timer
   * fields.
   */
  private PremiumOfferBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull TickerView tvCountdownTimer, @NonNull LayoutPremiumOfferBinding layoutPremiumOffer, @NonNull Button btnNext, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvCountdownTimer = tvCountdownTimer;
    this.tvTimer = tvCountdownTimer;
    this.layoutPremiumOffer = layoutPremiumOffer;
    this.btnNext = btnNext;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.premium_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumOfferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvCountdownTimer;
      // The view under R.id.tvCountdownTimer must be a TickerView, or the assignment throws
      // ClassCastException.
      TickerView tvCountdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTimer == null) {
        break missingId;
      }

      id = R.id.layoutPremiumOffer;
      View layoutPremiumOffer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremiumOffer == null) {
        break missingId;
      }
      // If the included section lacks tvAmountBefore, the NullPointerException comes from
      // LayoutPremiumOfferBinding.bind and names tvAmountBefore, before btnNext or progressBar are
      // checked.
      LayoutPremiumOfferBinding binding_layoutPremiumOffer = LayoutPremiumOfferBinding.bind(layoutPremiumOffer);

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new PremiumOfferBinding((ConstraintLayout) rootView, btnClose, tvCountdownTimer, binding_layoutPremiumOffer, btnNext, progressBar);
    }
    // Reached only by break with id set to the absent view's ID; for example, a layout missing
    // only progressBar gets here with id equal to R.id.progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
