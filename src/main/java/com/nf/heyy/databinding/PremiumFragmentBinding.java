/*
 * Holds typed references into the fragment_premium view tree: a close button, a ViewPager2, a
 * popular badge, three plan rows, a next button, a terms text and a progress bar. bind finds each
 * child below the root in a fixed order, wraps each plan row in a LayoutPremiumPlanBinding as soon
 * as it is found, and throws naming the first ID absent. Each plan binding is reachable under two
 * field names that share one object.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.nf.heyy.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class PremiumFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView popularBadge;

  @NonNull
  public final LayoutPremiumPlanBinding layoutOneWeek;

  /**
   * Same LayoutPremiumPlanBinding object as layoutOneWeek.
   */
  @NonNull
  public final LayoutPremiumPlanBinding weekPlan;

  @NonNull
  public final LayoutPremiumPlanBinding layoutOneMonth;

  /**
   * Same LayoutPremiumPlanBinding object as layoutOneMonth.
   */
  @NonNull
  public final LayoutPremiumPlanBinding monthPlan;

  @NonNull
  public final LayoutPremiumPlanBinding layoutThreeMonths;

  /**
   * Same LayoutPremiumPlanBinding object as layoutThreeMonths.
   */
  @NonNull
  public final LayoutPremiumPlanBinding threeMonthsPlan;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so instances come only from bind; each plan argument is stored twice, once under its
   * layout ID name and once under its short alias.
   */
  private PremiumFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull ViewPager2 viewPager, @NonNull TextView popularBadge, @NonNull LayoutPremiumPlanBinding layoutOneWeek, @NonNull LayoutPremiumPlanBinding layoutOneMonth, @NonNull LayoutPremiumPlanBinding layoutThreeMonths, @NonNull Button btnNext, @NonNull TextView tvTerms, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.viewPager = viewPager;
    this.popularBadge = popularBadge;
    this.layoutOneWeek = layoutOneWeek;
    this.weekPlan = layoutOneWeek;
    this.layoutOneMonth = layoutOneMonth;
    this.monthPlan = layoutOneMonth;
    this.layoutThreeMonths = layoutThreeMonths;
    this.threeMonthsPlan = layoutThreeMonths;
    this.btnNext = btnNext;
    this.tvTerms = tvTerms;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step writes id before searching, so if the layout lacks popularBadge, id holds
      // R.id.popularBadge when the block is left and the exception names it.
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The declared type ViewPager2 means the view under R.id.viewPager must be a ViewPager2,
      // else the assignment throws ClassCastException.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.popularBadge;
      TextView popularBadge = ViewBindings.findChildViewById(rootView, id);
      if (popularBadge == null) {
        break missingId;
      }

      // A plan row must exist and must itself contain a view with ID accent, since
      // LayoutPremiumPlanBinding.bind throws its own NullPointerException otherwise; that
      // exception names accent, not layoutOneWeek.
      id = R.id.layoutOneWeek;
      View layoutOneWeek = ViewBindings.findChildViewById(rootView, id);
      if (layoutOneWeek == null) {
        break missingId;
      }
      LayoutPremiumPlanBinding binding_layoutOneWeek = LayoutPremiumPlanBinding.bind(layoutOneWeek);

      id = R.id.layoutOneMonth;
      View layoutOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutOneMonth == null) {
        break missingId;
      }
      LayoutPremiumPlanBinding binding_layoutOneMonth = LayoutPremiumPlanBinding.bind(layoutOneMonth);

      id = R.id.layoutThreeMonths;
      View layoutThreeMonths = ViewBindings.findChildViewById(rootView, id);
      if (layoutThreeMonths == null) {
        break missingId;
      }
      LayoutPremiumPlanBinding binding_layoutThreeMonths = LayoutPremiumPlanBinding.bind(layoutThreeMonths);

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Nested plan bindings, not the raw views, are passed; the order matches the private
      // constructor.
      return new PremiumFragmentBinding((ConstraintLayout) rootView, btnClose, viewPager, popularBadge, binding_layoutOneWeek, binding_layoutOneMonth, binding_layoutThreeMonths, btnNext, tvTerms, progressBar);
    }
    // getResourceName resolves the ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
