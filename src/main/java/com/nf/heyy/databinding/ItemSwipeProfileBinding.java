/*
 * Binds the item_swipe_profile card layout to typed fields. These cover twenty-two children: a
 * ViewPager, a TabLayout, ten TextViews, three ImageViews, three Flow helpers, three FrameLayouts
 * and one plain View. inflate builds the tree and hands the root to bind, which resolves the child
 * ids in a fixed order and stops at the first missing one with a NullPointerException naming it.
 * The root MaterialCardView is never looked up but cast and stored twice, and the pager is also
 * stored twice, so some fields are aliases of a single view.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.nf.heyy.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemSwipeProfileBinding implements ViewBinding {
  /**
   * Public here, so callers can read the root directly as well as through getRoot.
   */
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both; changing cardSwipeProfile
   * changes the root card.
   */
  @NonNull
  public final MaterialCardView cardSwipeProfile;

  @NonNull
  public final ViewPager viewPagerSwipeMedia;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvMediaCount;

  /**
   * Typed as plain View, so any view class under id view passes bind without a cast failure.
   */
  @NonNull
  public final View view;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references; it is found and
   * stored like any other child.
   */
  @NonNull
  public final Flow flowNameAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final Flow flowCountryLocation;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final Flow flowZodiacActive;

  @NonNull
  public final TextView tvZodiac;

  @NonNull
  public final TextView tvNewHere;

  @NonNull
  public final TextView tvRecentlyActive;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final FrameLayout leftOverlay;

  @NonNull
  public final FrameLayout rightOverlay;

  @NonNull
  public final FrameLayout topOverlay;

  /**
   * rootView and cardSwipeProfile come first, then all other parameters in alphabetical order, not
   * field order. With twenty-four parameters of repeating types, swapped TextViews would still
   * compile, so pass arguments by name.
   */
  public ItemSwipeProfileBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardSwipeProfile, @NonNull Flow flowCountryLocation, @NonNull Flow flowNameAge, @NonNull Flow flowZodiacActive, @NonNull ImageView ivMenu, @NonNull ImageView ivPhoto, @NonNull ImageView ivVerified, @NonNull FrameLayout leftOverlay, @NonNull FrameLayout rightOverlay, @NonNull TabLayout tabLayout, @NonNull FrameLayout topOverlay, @NonNull TextView tvAge, @NonNull TextView tvBio, @NonNull TextView tvCountry, @NonNull TextView tvLocation, @NonNull TextView tvMediaCount, @NonNull TextView tvName, @NonNull TextView tvNewHere, @NonNull TextView tvRecentlyActive, @NonNull TextView tvScore, @NonNull TextView tvZodiac, @NonNull View view, @NonNull ViewPager viewPagerSwipeMedia) {
    this.rootView = rootView;
    this.cardSwipeProfile = cardSwipeProfile;
    this.viewPagerSwipeMedia = viewPagerSwipeMedia;
    // Reuses the pager argument, so viewPager and viewPagerSwipeMedia always refer to one
    // ViewPager and there is no separate viewPager parameter.
    this.viewPager = viewPagerSwipeMedia;
    this.tabLayout = tabLayout;
    this.tvMediaCount = tvMediaCount;
    this.view = view;
    this.flowNameAge = flowNameAge;
    this.tvName = tvName;
    this.tvAge = tvAge;
    this.ivVerified = ivVerified;
    this.flowCountryLocation = flowCountryLocation;
    this.tvCountry = tvCountry;
    this.tvLocation = tvLocation;
    this.flowZodiacActive = flowZodiacActive;
    this.tvZodiac = tvZodiac;
    this.tvNewHere = tvNewHere;
    this.tvRecentlyActive = tvRecentlyActive;
    this.tvBio = tvBio;
    this.tvScore = tvScore;
    this.ivMenu = ivMenu;
    this.ivPhoto = ivPhoto;
    this.leftOverlay = leftOverlay;
    this.rightOverlay = rightOverlay;
    this.topOverlay = topOverlay;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the same object as cardSwipeProfile.
    return rootView;
  }

  @NonNull
  public static ItemSwipeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwipeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated card itself; adding it to the parent
    // afterward keeps bind working on the card rather than on the parent.
    View root = inflater.inflate(R.layout.item_swipe_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwipeProfileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null; if tabLayout and tvBio were both
    // absent, the message would name tabLayout only.
    missingId: {
      id = R.id.viewPagerSwipeMedia;
      ViewPager viewPagerSwipeMedia = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSwipeMedia == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The lookup result is cast to the declared variable type, so a view with the right id but
      // the wrong class throws ClassCastException instead of returning null.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvMediaCount;
      TextView tvMediaCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaCount == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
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

      id = R.id.flowCountryLocation;
      Flow flowCountryLocation = ViewBindings.findChildViewById(rootView, id);
      if (flowCountryLocation == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.flowZodiacActive;
      Flow flowZodiacActive = ViewBindings.findChildViewById(rootView, id);
      if (flowZodiacActive == null) {
        break missingId;
      }

      id = R.id.tvZodiac;
      TextView tvZodiac = ViewBindings.findChildViewById(rootView, id);
      if (tvZodiac == null) {
        break missingId;
      }

      id = R.id.tvNewHere;
      TextView tvNewHere = ViewBindings.findChildViewById(rootView, id);
      if (tvNewHere == null) {
        break missingId;
      }

      id = R.id.tvRecentlyActive;
      TextView tvRecentlyActive = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlyActive == null) {
        break missingId;
      }

      id = R.id.tvBio;
      TextView tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // left_overlay, right_overlay and top_overlay are the only ids here written with
      // underscores; the fields use camel case.
      id = R.id.left_overlay;
      FrameLayout leftOverlay = ViewBindings.findChildViewById(rootView, id);
      if (leftOverlay == null) {
        break missingId;
      }

      id = R.id.right_overlay;
      FrameLayout rightOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rightOverlay == null) {
        break missingId;
      }

      id = R.id.top_overlay;
      FrameLayout topOverlay = ViewBindings.findChildViewById(rootView, id);
      if (topOverlay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView, and that root fills both
      // rootView and cardSwipeProfile.
      return new ItemSwipeProfileBinding((MaterialCardView) rootView, (MaterialCardView) rootView, flowCountryLocation, flowNameAge, flowZodiacActive, ivMenu, ivPhoto, ivVerified, leftOverlay, rightOverlay, tabLayout, topOverlay, tvAge, tvBio, tvCountry, tvLocation, tvMediaCount, tvName, tvNewHere, tvRecentlyActive, tvScore, tvZodiac, view, viewPagerSwipeMedia);
    }
    // id still holds the value of the failed lookup, which getResourceName turns into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
