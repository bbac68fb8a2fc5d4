/*
 * Binds the views of the fragment_likes_me layout: a top bar, a title, a list and an included
 * empty-state layout. inflate builds the tree and passes its root to bind. bind resolves each view
 * by id and wraps the include in its own binding, or throws naming the first missing id. Some
 * fields take names that differ from the ids they were found under.
 */
package com.nf.heyy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.nf.heyy.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentLikesMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * Found under R.id.tvTitle, not under an id named title.
   */
  @NonNull
  public final TextView title;

  /**
   * Found under R.id.rvOblaRix.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutLikesMeEmptyBinding emptyLayout;

  /**
   * Holds the same LayoutLikesMeEmptyBinding as emptyLayout, so both names reach the one included
   * layout.
   */
  @NonNull
  public final LayoutLikesMeEmptyBinding emptyState;

  /**
   * The argument order, starting with emptyLayout, differs from bind's lookup order. bind passes 0
   * as the trailing int.
   */
  public FragmentLikesMeBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutLikesMeEmptyBinding emptyLayout, @NonNull ConstraintLayout layoutTop, @NonNull RecyclerView recyclerView, @NonNull TextView title, int variant) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.title = title;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.emptyState = emptyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same ConstraintLayout as getRoot, as a second accessor for the root.
   */
  @NonNull
  public ConstraintLayout root() {
    return rootView;
  }

  @NonNull
  public static FragmentLikesMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikesMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the likes layout's own root is returned and passed to bind.
    View root = inflater.inflate(R.layout.fragment_likes_me, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but no parent was given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikesMeBinding bind(@NonNull View rootView) {
    int id;
    // The first id that cannot be found ends the block with id still naming it. For example, if
    // layoutTop is present but no view has R.id.tvTitle, the message names tvTitle even though the
    // field is called title.
    missingId: {
      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.rvOblaRix;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      // The include is found as a plain View so that its absence follows the same break path. Its
      // binding is created only after this check.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates directly and does not reach the
      // message below.
      LayoutLikesMeEmptyBinding binding_emptyLayout = LayoutLikesMeEmptyBinding.bind(emptyLayout);

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentLikesMeBinding((ConstraintLayout) rootView, binding_emptyLayout, layoutTop, recyclerView, title, 0);
    }
    // Uses getResourceName so the message shows the layout id, such as rvOblaRix, rather than the
    // Java field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
