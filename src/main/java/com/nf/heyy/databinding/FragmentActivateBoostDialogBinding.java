/*
 * Binds fragment_activate_boost_dialog: a content container, a title and subtitle, a linear
 * progress indicator and an activate button, plus a placeholder view exposed through its own
 * PlaceholderBinding. bind looks up each child by id in a fixed order, wraps the placeholder view
 * once it is found, and then builds the binding. A missing id aborts binding with a
 * NullPointerException that names it.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentActivateBoostDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final Button btnActivateBoost;

  /**
   * A nested binding rather than a View, so the placeholder's own children are reached through it;
   * its root is the view found under R.id.layoutPlaceholder.
   */
  @NonNull
  public final PlaceholderBinding layoutPlaceholder;

  private FragmentActivateBoostDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutContent, @NonNull TextView tvTitle, @NonNull TextView tvSubTitle, @NonNull LinearProgressIndicator progressBar, @NonNull Button btnActivateBoost, @NonNull PlaceholderBinding layoutPlaceholder) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.progressBar = progressBar;
    this.btnActivateBoost = btnActivateBoost;
    this.layoutPlaceholder = layoutPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivateBoostDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateBoostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even though the view is not attached here; attachToParent
    // true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_activate_boost_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivateBoostDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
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

      id = R.id.progressBar;
      // Typed as LinearProgressIndicator; the generic lookup's result is cast on assignment, so a
      // view of another type at this id throws ClassCastException instead of returning null.
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.btnActivateBoost;
      Button btnActivateBoost = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateBoost == null) {
        break missingId;
      }

      id = R.id.layoutPlaceholder;
      // Looked up as a plain View because only the nested binding needs its type;
      // PlaceholderBinding.bind runs only after this null check, so it is never handed null.
      View layoutPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceholder == null) {
        break missingId;
      }
      PlaceholderBinding binding_layoutPlaceholder = PlaceholderBinding.bind(layoutPlaceholder);

      return new FragmentActivateBoostDialogBinding((ConstraintLayout) rootView, layoutContent, tvTitle, tvSubTitle, progressBar, btnActivateBoost, binding_layoutPlaceholder);
    }
    // id still holds the lookup that returned null, for example R.id.tvSubTitle if the subtitle is
    // absent, and getResourceName makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
