/*
 * Binds the profile dialog layout: a card, a media pager with its tab strip, profile text fields,
 * status images and an ad view. bind looks up thirteen child IDs in a fixed order, and the root is
 * the fourteenth constructor argument. It throws on the first ID it cannot find, before any object
 * is built. The inflate methods create the view tree and delegate to bind. Unlike the other
 * bindings shown, the root is exposed as the public field root as well as through getRoot.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.nf.heyy.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentViewProfileDialogBinding implements ViewBinding {
  /**
   * Public and final, holding the same ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialCardView cardSwipeProfile;

  @NonNull
  public final ViewPager viewPagerSwipeMedia;

  /**
   * Has no lookup of its own; the constructor fills it with the same ViewPager as
   * viewPagerSwipeMedia, so both fields refer to one view.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvMediaCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final CircleImageView ivOnlineStatus;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvZodiac;

  @NonNull
  public final TextView tvNewHere;

  @NonNull
  public final TextView tvBio;

  /**
   * An AdView from the Google Mobile Ads library; the layout must declare one under the adView ID,
   * or bind throws.
   */
  @NonNull
  public final AdView adView;

  /**
   * Takes fourteen views for fifteen fields, because viewPager is derived from the
   * viewPagerSwipeMedia argument.
   */
  private FragmentViewProfileDialogBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardSwipeProfile, @NonNull ViewPager viewPagerSwipeMedia, @NonNull TabLayout tabLayout, @NonNull TextView tvMediaCount, @NonNull TextView tvName, @NonNull TextView tvAge, @NonNull ImageView ivVerified, @NonNull CircleImageView ivOnlineStatus, @NonNull TextView tvLocation, @NonNull TextView tvZodiac, @NonNull TextView tvNewHere, @NonNull TextView tvBio, @NonNull AdView adView) {
    this.root = rootView;
    this.cardSwipeProfile = cardSwipeProfile;
    this.viewPagerSwipeMedia = viewPagerSwipeMedia;
    // Copies the same reference, so any change made through viewPager, such as setting an adapter,
    // is seen through viewPagerSwipeMedia.
    this.viewPager = viewPagerSwipeMedia;
    this.tabLayout = tabLayout;
    this.tvMediaCount = tvMediaCount;
    this.tvName = tvName;
    this.tvAge = tvAge;
    this.ivVerified = ivVerified;
    this.ivOnlineStatus = ivOnlineStatus;
    this.tvLocation = tvLocation;
    this.tvZodiac = tvZodiac;
    this.tvNewHere = tvNewHere;
    this.tvBio = tvBio;
    this.adView = adView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentViewProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_view_profile_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewProfileDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records the ID before the search, so the error path can name whichever view was
      // not found.
      id = R.id.cardSwipeProfile;
      MaterialCardView cardSwipeProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardSwipeProfile == null) {
        break missingId;
      }

      id = R.id.viewPagerSwipeMedia;
      ViewPager viewPagerSwipeMedia = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSwipeMedia == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvMediaCount;
      TextView tvMediaCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaCount == null) {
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

      id = R.id.ivOnlineStatus;
      CircleImageView ivOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineStatus == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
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

      id = R.id.tvBio;
      TextView tvBio = ViewBindings.findChildViewById(rootView, id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all thirteen children have been found; a
      // different root type throws ClassCastException.
      return new FragmentViewProfileDialogBinding((ConstraintLayout) rootView, cardSwipeProfile, viewPagerSwipeMedia, tabLayout, tvMediaCount, tvName, tvAge, ivVerified, ivOnlineStatus, tvLocation, tvZodiac, tvNewHere, tvBio, adView);
    }
    // getResourceName turns the recorded ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
