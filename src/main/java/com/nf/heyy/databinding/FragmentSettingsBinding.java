/*
 * Maps the settings screen layout onto sixteen typed view references. These are a back image, an
 * account-ID container with a text view, five SwitchCompat toggles, seven text items and a version
 * label. inflate builds R.layout.fragment_settings, and bind resolves every view by ID in field
 * order before calling the private constructor. The first missing view ends binding with a
 * NullPointerException naming its ID. A layout edit that drops or renames any of these IDs
 * therefore fails at bind time, not later when the field is used.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nf.heyy.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as ConstraintLayout, so callers can handle it as a view group, for example for clicks,
   * but cannot call setText on it.
   */
  @NonNull
  public final ConstraintLayout itemAccountId;

  @NonNull
  public final TextView tvId;

  /**
   * Each switch is a SwitchCompat; if the layout declared a plain Switch for one of these IDs, the
   * assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchNotificationDiscover;

  @NonNull
  public final SwitchCompat switchNotificationMessages;

  @NonNull
  public final SwitchCompat switchNotificationPosts;

  @NonNull
  public final SwitchCompat switchNotificationOthers;

  @NonNull
  public final SwitchCompat switchPauseMyAccount;

  /**
   * Typed as TextView, so the layout element for each item ID must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView itemResetSwipes;

  @NonNull
  public final TextView itemRateUs;

  @NonNull
  public final TextView itemFeedback;

  @NonNull
  public final TextView itemPrivacyPolicy;

  @NonNull
  public final TextView itemTermsOfService;

  @NonNull
  public final TextView itemLogout;

  @NonNull
  public final TextView itemDeleteAccount;

  @NonNull
  public final TextView tvVersion;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull ConstraintLayout itemAccountId, @NonNull TextView tvId, @NonNull SwitchCompat switchNotificationDiscover, @NonNull SwitchCompat switchNotificationMessages, @NonNull SwitchCompat switchNotificationPosts, @NonNull SwitchCompat switchNotificationOthers, @NonNull SwitchCompat switchPauseMyAccount, @NonNull TextView itemResetSwipes, @NonNull TextView itemRateUs, @NonNull TextView itemFeedback, @NonNull TextView itemPrivacyPolicy, @NonNull TextView itemTermsOfService, @NonNull TextView itemLogout, @NonNull TextView itemDeleteAccount, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.itemAccountId = itemAccountId;
    this.tvId = tvId;
    this.switchNotificationDiscover = switchNotificationDiscover;
    this.switchNotificationMessages = switchNotificationMessages;
    this.switchNotificationPosts = switchNotificationPosts;
    this.switchNotificationOthers = switchNotificationOthers;
    this.switchPauseMyAccount = switchPauseMyAccount;
    this.itemResetSwipes = itemResetSwipes;
    this.itemRateUs = itemRateUs;
    this.itemFeedback = itemFeedback;
    this.itemPrivacyPolicy = itemPrivacyPolicy;
    this.itemTermsOfService = itemTermsOfService;
    this.itemLogout = itemLogout;
    this.itemDeleteAccount = itemDeleteAccount;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the settings root is returned and bound; parent only informs
    // layout params.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // With a null parent this flag must be false, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, which is what the error path reports after a break.
    int id;
    // Sixteen sequential lookups; a break from any of them skips the constructor.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.itemAccountId;
      ConstraintLayout itemAccountId = ViewBindings.findChildViewById(rootView, id);
      if (itemAccountId == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // The notification switches are checked in the order Discover, Messages, Posts, Others, and
      // then the pause switch; this order decides which ID is reported when several are missing.
      id = R.id.switchNotificationDiscover;
      SwitchCompat switchNotificationDiscover = ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationDiscover == null) {
        break missingId;
      }

      id = R.id.switchNotificationMessages;
      SwitchCompat switchNotificationMessages = ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationMessages == null) {
        break missingId;
      }

      id = R.id.switchNotificationPosts;
      SwitchCompat switchNotificationPosts = ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationPosts == null) {
        break missingId;
      }

      id = R.id.switchNotificationOthers;
      SwitchCompat switchNotificationOthers = ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationOthers == null) {
        break missingId;
      }

      id = R.id.switchPauseMyAccount;
      SwitchCompat switchPauseMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (switchPauseMyAccount == null) {
        break missingId;
      }

      // From here, seven TextView items are resolved before tvVersion.
      id = R.id.itemResetSwipes;
      TextView itemResetSwipes = ViewBindings.findChildViewById(rootView, id);
      if (itemResetSwipes == null) {
        break missingId;
      }

      id = R.id.itemRateUs;
      TextView itemRateUs = ViewBindings.findChildViewById(rootView, id);
      if (itemRateUs == null) {
        break missingId;
      }

      id = R.id.itemFeedback;
      TextView itemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.itemPrivacyPolicy;
      TextView itemPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.itemTermsOfService;
      TextView itemTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (itemTermsOfService == null) {
        break missingId;
      }

      id = R.id.itemLogout;
      TextView itemLogout = ViewBindings.findChildViewById(rootView, id);
      if (itemLogout == null) {
        break missingId;
      }

      id = R.id.itemDeleteAccount;
      TextView itemDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only with all sixteen views non-null; the root must also be a ConstraintLayout for
      // the cast.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, btnBack, itemAccountId, tvId, switchNotificationDiscover, switchNotificationMessages, switchNotificationPosts, switchNotificationOthers, switchPauseMyAccount, itemResetSwipes, itemRateUs, itemFeedback, itemPrivacyPolicy, itemTermsOfService, itemLogout, itemDeleteAccount, tvVersion);
    }
    // Example: if the layout lacks only itemLogout, the thirteen earlier lookups succeed and the
    // message names itemLogout's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
