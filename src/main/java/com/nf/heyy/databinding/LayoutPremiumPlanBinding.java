/*
 * Wraps the layout_premium_plan view tree, exposing its ConstraintLayout root as the public field
 * root along with the required child view accent. PremiumFragmentBinding finds three plan views by
 * ID and builds one of these for each through bind, so the accent check here applies to every
 * plan.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nf.heyy.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LayoutPremiumPlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View accent;

  private LayoutPremiumPlanBinding(@NonNull ConstraintLayout rootView, @NonNull View accent) {
    this.root = rootView;
    this.accent = accent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPremiumPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPremiumPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, attached by hand only when asked, then bound; the parent
    // serves only to supply layout params.
    View root = inflater.inflate(R.layout.layout_premium_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPremiumPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accent;
      View accent = ViewBindings.findChildViewById(rootView, id);
      if (accent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException even when accent is present.
      return new LayoutPremiumPlanBinding((ConstraintLayout) rootView, accent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
