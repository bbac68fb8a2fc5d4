/*
 * Gives typed access to the report dialog's views: a top view, seven text options each named for a
 * reason a report can give, and a progress bar. inflate builds the tree from
 * fragment_dialog_report and passes it to bind. bind searches the ids one by one, from viewTop to
 * progressBar, and stops at the first absent one with a NullPointerException naming it. The
 * binding is built only when all nine are found, so callers can read every field without null
 * checks.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * The constructor is public, unlike the profile binding's, so code can also build one directly
 * from views it already holds.
 */
public final class ReportDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewTop;

  @NonNull
  public final TextView reportNudity;

  @NonNull
  public final TextView reportViolence;

  @NonNull
  public final TextView reportHarassment;

  @NonNull
  public final TextView reportHateSpeech;

  @NonNull
  public final TextView reportSpam;

  @NonNull
  public final TextView reportFalseInformation;

  @NonNull
  public final TextView reportChildEndangerment;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * After the root, the parameters come in alphabetical order of name, not in field order. A
   * caller passing views by position must follow this list, as bind does.
   */
  public ReportDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar, @NonNull TextView reportChildEndangerment, @NonNull TextView reportFalseInformation, @NonNull TextView reportHarassment, @NonNull TextView reportHateSpeech, @NonNull TextView reportNudity, @NonNull TextView reportSpam, @NonNull TextView reportViolence, @NonNull View viewTop) {
    this.rootView = rootView;
    this.viewTop = viewTop;
    this.reportNudity = reportNudity;
    this.reportViolence = reportViolence;
    this.reportHarassment = reportHarassment;
    this.reportHateSpeech = reportHateSpeech;
    this.reportSpam = reportSpam;
    this.reportFalseInformation = reportFalseInformation;
    this.reportChildEndangerment = reportChildEndangerment;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached, with no parent to supply layout params; the caller adds getRoot()
    // wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used here only for layout params, and attaching happens below. Asking to
    // attach without a parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return with id still set to the view just searched for. If
    // reportSpam were missing, the options before it would have been found and the message would
    // name reportSpam.
    missingId: {
      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.reportNudity;
      TextView reportNudity = ViewBindings.findChildViewById(rootView, id);
      if (reportNudity == null) {
        break missingId;
      }

      id = R.id.reportViolence;
      TextView reportViolence = ViewBindings.findChildViewById(rootView, id);
      if (reportViolence == null) {
        break missingId;
      }

      id = R.id.reportHarassment;
      TextView reportHarassment = ViewBindings.findChildViewById(rootView, id);
      if (reportHarassment == null) {
        break missingId;
      }

      id = R.id.reportHateSpeech;
      TextView reportHateSpeech = ViewBindings.findChildViewById(rootView, id);
      if (reportHateSpeech == null) {
        break missingId;
      }

      id = R.id.reportSpam;
      TextView reportSpam = ViewBindings.findChildViewById(rootView, id);
      if (reportSpam == null) {
        break missingId;
      }

      id = R.id.reportFalseInformation;
      TextView reportFalseInformation = ViewBindings.findChildViewById(rootView, id);
      if (reportFalseInformation == null) {
        break missingId;
      }

      id = R.id.reportChildEndangerment;
      TextView reportChildEndangerment = ViewBindings.findChildViewById(rootView, id);
      if (reportChildEndangerment == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. The found views are
      // reordered here to match the constructor's alphabetical list.
      return new ReportDialogBinding((ConstraintLayout) rootView, progressBar, reportChildEndangerment, reportFalseInformation, reportHarassment, reportHateSpeech, reportNudity, reportSpam, reportViolence, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
