/*
 * Binds fragment_bio, a screen with a bio text field, next and skip controls, a title and
 * subtitle, a ProgressBar and a top LinearProgressIndicator. bind resolves all seven children by
 * id in order and hands them with the root to the public constructor. The first missing id ends
 * binding with a NullPointerException that names it.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.nf.heyy.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentBioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Typed as TextView, not Button, so only TextView methods are reachable through this field
   * without a cast.
   */
  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final EditText etBio;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearProgressIndicator progressBarTop;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view parameters follow field order, and tvSubTitle comes before tvTitle; both are
   * TextViews, so swapping them still compiles but mislabels the views.
   */
  public FragmentBioBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext, @NonNull TextView btnSkip, @NonNull EditText etBio, @NonNull ProgressBar progressBar, @NonNull LinearProgressIndicator progressBarTop, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, int variant) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.etBio = etBio;
    this.progressBar = progressBar;
    this.progressBarTop = progressBarTop;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params; attaching is done below so bind runs on the
    // inflated root in both cases.
    View root = inflater.inflate(R.layout.fragment_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBioBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error path after the labeled block knows which view
    // was missing.
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.etBio;
      EditText etBio = ViewBindings.findChildViewById(rootView, id);
      if (etBio == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarTop;
      // The generic lookup result is cast on assignment, so a view of another type under this id
      // throws ClassCastException rather than returning null.
      LinearProgressIndicator progressBarTop = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTop == null) {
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

      // Reached only when all seven lookups succeed; the root cast fails with ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new FragmentBioBinding((ConstraintLayout) rootView, btnNext, btnSkip, etBio, progressBar, progressBarTop, tvSubTitle, tvTitle, 0);
    }
    // For example, if etBio is absent, id still equals R.id.etBio and the message ends in
    // id/etBio; later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
