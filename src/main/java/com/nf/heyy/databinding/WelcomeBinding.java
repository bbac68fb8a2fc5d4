/*
 * Binds the welcome layout: a terms text, two sign-in buttons and a progress bar. inflate builds
 * the tree from the welcome layout and hands it to bind. bind resolves tvTerms, btnGoogle,
 * btnPhoneNumber and progressBar in that order and throws a NullPointerException naming the first
 * absent id. With all four found, the private constructor stores them beside the root, which must
 * be a ConstraintLayout.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class WelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final Button btnGoogle;

  @NonNull
  public final Button btnPhoneNumber;

  @NonNull
  public final ProgressBar progressBar;

  private WelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTerms, @NonNull Button btnGoogle, @NonNull Button btnPhoneNumber, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.tvTerms = tvTerms;
    this.btnGoogle = btnGoogle;
    this.btnPhoneNumber = btnPhoneNumber;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached and without parent layout params; the caller is then responsible
    // for placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below means a given parent's layout params apply either way.
    // attachToParent true with no parent throws at addView.
    View root = inflater.inflate(R.layout.welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeBinding bind(@NonNull View rootView) {
    int id;
    // The label block gives every lookup one exit, and id carries the failed id out of it. With
    // btnPhoneNumber missing, for example, the message ends with id/btnPhoneNumber and progressBar
    // is never searched.
    missingId: {
      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      Button btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btnPhoneNumber;
      Button btnPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneNumber == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new WelcomeBinding((ConstraintLayout) rootView, tvTerms, btnGoogle, btnPhoneNumber, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
