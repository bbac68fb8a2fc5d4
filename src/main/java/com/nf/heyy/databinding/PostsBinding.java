/*
 * Holds typed references into the fragment_boosts view tree: header views, three purchase option
 * rows, three placeholder rows in their own container, and the footer button, links and progress
 * bar. bind walks the tree in a fixed order, building a nested BoostOptionBinding or
 * PlaceholderBinding for each included row as soon as its root view is found, and throws at the
 * first ID absent. Several fields are second names for the same object, so a caller may reach the
 * popular label or an option row through either name.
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
import com.nf.heyy.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

// Binding of layout fragment_boosts, under the name its callers use.
public final class PostsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivBoosts;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout layoutBoostContainer;

  @NonNull
  public final TextView tvPopular;

  /**
   * Same TextView as tvPopular, found under R.id.tvPopular.
   */
  @NonNull
  public final TextView popularBadge;

  /**
   * Binding of the view with ID layoutOneBoost, not oneBoost; optionOneBoost below refers to the
   * same binding object.
   */
  @NonNull
  public final BoostOptionBinding oneBoost;

  @NonNull
  public final BoostOptionBinding optionOneBoost;

  /**
   * Built from the view with ID layoutThreeBoosts and shared with optionThreeBoosts.
   */
  @NonNull
  public final BoostOptionBinding threeBoosts;

  @NonNull
  public final BoostOptionBinding optionThreeBoosts;

  /**
   * Built from the view with ID layoutTwelveBoosts and shared with optionTwelveBoosts.
   */
  @NonNull
  public final BoostOptionBinding twelveBoosts;

  @NonNull
  public final BoostOptionBinding optionTwelveBoosts;

  /**
   * Container found by its own ID; the three placeholder bindings below are found by searching
   * from the root, not from this container.
   */
  @NonNull
  public final ConstraintLayout layoutBoostPlaceholderContainer;

  @NonNull
  public final PlaceholderBinding layoutBoostPlaceholder1;

  @NonNull
  public final PlaceholderBinding layoutBoostPlaceholder2;

  @NonNull
  public final PlaceholderBinding layoutBoostPlaceholder3;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView btnUpgradePremium;

  @NonNull
  public final TextView tvSubsPolicy;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Parameters come in a different order from the fields and from the lookups in bind, so a new
   * view must be added at the matching position in both this signature and the call in bind. The
   * constructor is public and stores every argument as given without checks.
   */
  public PostsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull Button btnNext, @NonNull TextView btnUpgradePremium, @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView ivBoosts, @NonNull ConstraintLayout layoutBoostContainer, @NonNull PlaceholderBinding layoutBoostPlaceholder1, @NonNull PlaceholderBinding layoutBoostPlaceholder2, @NonNull PlaceholderBinding layoutBoostPlaceholder3, @NonNull ConstraintLayout layoutBoostPlaceholderContainer, @NonNull BoostOptionBinding oneBoost, @NonNull BoostOptionBinding threeBoosts, @NonNull BoostOptionBinding twelveBoosts, @NonNull ProgressBar progressBar, @NonNull TextView tvPopular, @NonNull TextView tvSubTitle, @NonNull TextView tvSubsPolicy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivBoosts = ivBoosts;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.constraintLayout6 = constraintLayout6;
    this.layoutBoostContainer = layoutBoostContainer;
    this.tvPopular = tvPopular;
    this.popularBadge = tvPopular;
    this.oneBoost = oneBoost;
    this.optionOneBoost = oneBoost;
    this.threeBoosts = threeBoosts;
    this.optionThreeBoosts = threeBoosts;
    this.twelveBoosts = twelveBoosts;
    this.optionTwelveBoosts = twelveBoosts;
    this.layoutBoostPlaceholderContainer = layoutBoostPlaceholderContainer;
    this.layoutBoostPlaceholder1 = layoutBoostPlaceholder1;
    this.layoutBoostPlaceholder2 = layoutBoostPlaceholder2;
    this.layoutBoostPlaceholder3 = layoutBoostPlaceholder3;
    this.btnNext = btnNext;
    this.btnUpgradePremium = btnUpgradePremium;
    this.tvSubsPolicy = tvSubsPolicy;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_boosts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so the exception after the block names the first required view
      // absent in this order; for example, a layout lacking only tvSubsPolicy passes every earlier
      // check and fails with that ID.
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivBoosts;
      ImageView ivBoosts = ViewBindings.findChildViewById(rootView, id);
      if (ivBoosts == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.layoutBoostContainer;
      ConstraintLayout layoutBoostContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoostContainer == null) {
        break missingId;
      }

      id = R.id.tvPopular;
      TextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      // Included rows are looked up as plain Views by their layout IDs, then wrapped in a nested
      // binding; a missing row view breaks out before its nested bind runs.
      id = R.id.layoutOneBoost;
      View oneBoost = ViewBindings.findChildViewById(rootView, id);
      if (oneBoost == null) {
        break missingId;
      }
      // The nested binding is built here, before the later lookups, so any exception from
      // BoostOptionBinding.bind surfaces ahead of a check on a later ID.
      BoostOptionBinding binding_oneBoost = BoostOptionBinding.bind(oneBoost);

      id = R.id.layoutThreeBoosts;
      View threeBoosts = ViewBindings.findChildViewById(rootView, id);
      if (threeBoosts == null) {
        break missingId;
      }
      BoostOptionBinding binding_threeBoosts = BoostOptionBinding.bind(threeBoosts);

      id = R.id.layoutTwelveBoosts;
      View twelveBoosts = ViewBindings.findChildViewById(rootView, id);
      if (twelveBoosts == null) {
        break missingId;
      }
      BoostOptionBinding binding_twelveBoosts = BoostOptionBinding.bind(twelveBoosts);

      id = R.id.layoutBoostPlaceholderContainer;
      ConstraintLayout layoutBoostPlaceholderContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoostPlaceholderContainer == null) {
        break missingId;
      }

      id = R.id.layoutBoostPlaceholder1;
      View layoutBoostPlaceholder1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoostPlaceholder1 == null) {
        break missingId;
      }
      // PlaceholderBinding.bind only null-checks and casts, so this view must be a
      // ConstraintLayout or a ClassCastException is thrown here.
      PlaceholderBinding binding_layoutBoostPlaceholder1 = PlaceholderBinding.bind(layoutBoostPlaceholder1);

      id = R.id.layoutBoostPlaceholder2;
      View layoutBoostPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoostPlaceholder2 == null) {
        break missingId;
      }
      PlaceholderBinding binding_layoutBoostPlaceholder2 = PlaceholderBinding.bind(layoutBoostPlaceholder2);

      id = R.id.layoutBoostPlaceholder3;
      View layoutBoostPlaceholder3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoostPlaceholder3 == null) {
        break missingId;
      }
      PlaceholderBinding binding_layoutBoostPlaceholder3 = PlaceholderBinding.bind(layoutBoostPlaceholder3);

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnUpgradePremium;
      TextView btnUpgradePremium = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradePremium == null) {
        break missingId;
      }

      id = R.id.tvSubsPolicy;
      TextView tvSubsPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsPolicy == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Arguments are passed in constructor order, not lookup order; oneBoost, threeBoosts and
      // twelveBoosts here are the nested bindings, not the raw views found above.
      return new PostsBinding((ConstraintLayout) rootView, btnClose, btnNext, btnUpgradePremium, constraintLayout6, ivBoosts, layoutBoostContainer, binding_layoutBoostPlaceholder1, binding_layoutBoostPlaceholder2, binding_layoutBoostPlaceholder3, layoutBoostPlaceholderContainer, binding_oneBoost, binding_threeBoosts, binding_twelveBoosts, progressBar, tvPopular, tvSubTitle, tvSubsPolicy, tvTitle);
    }
    // Reached only through break; id then holds the ID whose lookup returned null, and
    // getResourceName turns it into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
