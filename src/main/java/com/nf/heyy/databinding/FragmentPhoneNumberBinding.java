/*
 * Binds the fragment_phone_number layout, whose views include a CountryCodePicker, a phone
 * EditText, a next Button, a progress bar, two TextViews, a divider and an inner ConstraintLayout.
 * bind resolves eight children by id in a fixed order and passes them to the constructor, which
 * stores the picker under three field names; inflate only creates the tree and defers to bind.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.hbb20.CountryCodePicker;
import com.nf.heyy.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CountryCodePicker ccp;

  /**
   * countryPicker and countryCodePicker both hold the picker found under R.id.ccp, so changes made
   * through one, such as a chosen country, are seen through all three.
   */
  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  /**
   * Found among the root's descendants by R.id.constraintLayout, so it is a different object from
   * rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitle;

  /**
   * ccp is written to three fields here, and since the fields are final, all three stay the same
   * picker for the instance's life.
   */
  public FragmentPhoneNumberBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext, @NonNull CountryCodePicker ccp, @NonNull ConstraintLayout constraintLayout, @NonNull View divider, @NonNull EditText etPhoneNumber, @NonNull ProgressBar progressBar, @NonNull TextView tvTerms, @NonNull TextView tvTitle, int variant) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ccp = ccp;
    this.countryPicker = ccp;
    this.countryCodePicker = ccp;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.etPhoneNumber = etPhoneNumber;
    this.progressBar = progressBar;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false yields correct layout params without attaching; addView
    // attaches only when asked, and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.fragment_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnNext, ccp, constraintLayout, divider, etPhoneNumber,
    // progressBar, tvTerms, tvTitle; for example, with the first four found and etPhoneNumber
    // absent, id is R.id.etPhoneNumber at the break and the last three are never searched.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentPhoneNumberBinding((ConstraintLayout) rootView, btnNext, ccp, constraintLayout, divider, etPhoneNumber, progressBar, tvTerms, tvTitle, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
