/*
 * Wraps the fragment_phone_code view tree: a ConstraintLayout root holding a next button, a code
 * input, a progress bar, a title and a subtitle. bind checks the five children in a fixed order
 * and throws naming the first one absent; otherwise it hands them to the constructor. Two pairs of
 * fields share one view each, so button and btnNext, and codeInput and etPhoneCode, can be used
 * interchangeably.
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
import com.nf.heyy.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class PhoneCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Same Button object as btnNext; the constructor assigns both from one argument.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final EditText etPhoneCode;

  /**
   * Same EditText as etPhoneCode; changes made through either field, such as entered text, show in
   * both.
   */
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public, so it can be called outside bind; it stores each argument as given, with no null or ID
   * check.
   */
  public PhoneCodeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext, @NonNull EditText etPhoneCode, @NonNull ProgressBar progressBar, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.button = btnNext;
    this.etPhoneCode = etPhoneCode;
    this.codeInput = etPhoneCode;
    this.progressBar = progressBar;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneCodeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups sets which ID the error names when several are absent: with
      // both btnNext and tvTitle absent, the message names btnNext.
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etPhoneCode;
      EditText etPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PhoneCodeFragmentBinding((ConstraintLayout) rootView, btnNext, etPhoneCode, progressBar, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
